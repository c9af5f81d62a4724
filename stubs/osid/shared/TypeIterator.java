/* Stand-in for the OSID 1.0 API, which no registry serves: only the members this project calls. */
package osid.shared;

public interface TypeIterator
{
	public boolean hasNext() throws osid.OsidException;

	public Type next() throws osid.OsidException;
}
