/* Stand-in for the OSID 1.0 API, which no registry serves: only the members this project calls. */
package osid.dr;

public interface Asset
{
	public String getDisplayName() throws DigitalRepositoryException;

	public osid.shared.Id getId() throws DigitalRepositoryException;

	public java.io.Serializable getContent() throws DigitalRepositoryException;
}
