/* Stand-in for the host's shared (Id) service: the OSID consumer hands one to the repository. */
package consumer;

import osid.shared.Id;
import osid.shared.SharedManager;

/**
* Gives an Id of exactly the string it is asked for.
*/

public class StringSharedManager implements SharedManager
{
	public Id getId(final String idString)
	{
		return new Id()
		{
			public String getIdString()
			{
				return idString;
			}
		};
	}
}
