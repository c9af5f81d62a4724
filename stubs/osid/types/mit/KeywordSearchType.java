/* Stand-in for the OSID 1.0 API, which no registry serves: only the members this project calls. */
package osid.types.mit;

public class KeywordSearchType extends osid.shared.Type
{
	public KeywordSearchType()
	{
		super("search", "mit.edu", "keyword");
	}
}
