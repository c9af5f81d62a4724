/* Stand-in for the OSID 1.0 API, which no registry serves: only the members this project calls. */
package osid.dr;

public class DigitalRepositoryException extends osid.OsidException
{
	public DigitalRepositoryException(String message)
	{
		super(message);
	}
}
