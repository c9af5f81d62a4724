/* Stand-in for the OSID 1.0 API, which no registry serves: only the members this project calls. */
package osid.logging;

public interface WritableLog
{
	public void appendLog(java.io.Serializable entry) throws LoggingException;
}
