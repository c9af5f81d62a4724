/* Stand-in for the OSID 1.0 API, which no registry serves: only the members this project calls. */
package osid.logging;

public class LoggingException extends osid.OsidException
{
	public LoggingException(String message)
	{
		super(message);
	}
}
