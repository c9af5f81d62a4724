/* Stand-in for the OSID 1.0 API, which no registry serves: only the members this project calls. */
package osid.types.mit;

public class TitleSearchType extends osid.shared.Type
{
	public TitleSearchType()
	{
		super("search", "mit.edu", "title");
	}
}
