/* Stand-in for the host's authorization service, which is not rebuilt here: it grants every request. */
package consumer;

import osid.authorization.AuthorizationManager;
import osid.shared.Id;

public class GrantAllAuthorizationManager implements AuthorizationManager
{
	public boolean isUserAuthorized(Id functionId, Id qualifierId)
	{
		return true;
	}
}
