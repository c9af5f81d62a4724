/* Stand-in for the OSID 1.0 API, which no registry serves: only the members this project calls. */
package osid.shared;

public abstract class Type implements java.io.Serializable
{
	private String domain;
	private String authority;
	private String keyword;

	public Type(String domain, String authority, String keyword)
	{
		this.domain=domain;
		this.authority=authority;
		this.keyword=keyword;
	}

	public boolean isEqual(Type type)
	{
		return domain.equals(type.domain) && authority.equals(type.authority) && keyword.equals(type.keyword);
	}
}
