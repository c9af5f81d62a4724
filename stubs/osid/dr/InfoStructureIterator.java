/* Stand-in for the OSID 1.0 API, which no registry serves: only the members this project calls. */
package osid.dr;

public interface InfoStructureIterator
{
}
