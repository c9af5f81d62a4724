package comet.osidimpl.iTunesDR;

/**
* A Type of this repository: a domain, an authority and a keyword.
*/

public class Type extends osid.shared.Type {

   public Type(String domain, String authority, String keyword)
   {
     super(domain, authority, keyword);
   }
}
