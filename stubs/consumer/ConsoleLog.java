/* Stand-in for the host's logging service: the OSID consumer hands one to the repository. */
package consumer;

import java.io.Serializable;

import osid.logging.WritableLog;

/**
* Writes each entry to standard error.
*/

public class ConsoleLog implements WritableLog
{
	public void appendLog(Serializable entry)
	{
		System.err.println(entry);
	}
}
