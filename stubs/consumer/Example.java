/* Stand-in for the OSID consumer application that hosts this library: an example main. */
package consumer;

import osid.OsidException;
import osid.dr.Asset;
import osid.dr.AssetIterator;
import osid.dr.DigitalRepository;
import osid.shared.Type;
import osid.types.mit.AuthorSearchType;
import osid.types.mit.FullTextSearchType;
import osid.types.mit.KeywordSearchType;
import osid.types.mit.TitleSearchType;

import comet.osidimpl.iTunesDR.DigitalRepositoryManager;

/**
* Lists every track, or with arguments "criteria [title|author|keyword|fulltext]" the tracks that match.
*/

public class Example
{
	public static void main(String args[])
	{
		try
		{
			DigitalRepository repository=new DigitalRepositoryManager(new ConsoleLog(), new StringSharedManager(), new GrantAllAuthorizationManager()).getDigitalRepositories().next();
			System.out.println(repository.getDisplayName());
			AssetIterator assets;
			if (args.length == 0)
				assets=repository.getAssets();
			else
			{
				Type type=null;
				if (args.length > 1)
				{
					if (args[1].equals("title"))
						type=new TitleSearchType();
					else if (args[1].equals("author"))
						type=new AuthorSearchType();
					else if (args[1].equals("keyword"))
						type=new KeywordSearchType();
					else if (args[1].equals("fulltext"))
						type=new FullTextSearchType();
					else
						throw new OsidException("Unknown search type " + args[1]);
				}
				assets=repository.getAssetsBySearch(args[0], type);
			}
			while (assets.hasNext())
			{
				Asset asset=assets.next();
				System.out.println(asset.getId().getIdString() + "\t" + asset.getDisplayName());
			}
		}
		catch (OsidException oex)
		{
			System.err.println(oex.getMessage());
			System.exit(1);
		}
	}
}
