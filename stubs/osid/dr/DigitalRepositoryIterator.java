/* Stand-in for the OSID 1.0 API, which no registry serves: only the members this project calls. */
package osid.dr;

public interface DigitalRepositoryIterator
{
	public boolean hasNext() throws DigitalRepositoryException;

	public DigitalRepository next() throws DigitalRepositoryException;
}
