/* Stand-in for the OSID 1.0 API, which no registry serves: only the members this project calls. */
package osid.authorization;

public interface AuthorizationManager
{
	public boolean isUserAuthorized(osid.shared.Id functionId, osid.shared.Id qualifierId) throws osid.OsidException;
}
