/*
 * Drives the repository through the same entry point a host uses, DigitalRepositoryManager, with a
 * log that collects entries into a Vector and the consumer package's Id and grant-all
 * authorization managers. It checks description, listing, type filtering, search, lookup by Id,
 * authorization and failures against the library file. Failures are compared by exact message text
 * through failure. JUnit 4 makes a new instance for each test, so logEntries starts empty every
 * time.
 */
package comet.osidimpl.iTunesDR;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Vector;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

import consumer.GrantAllAuthorizationManager;
import consumer.StringSharedManager;
import osid.authorization.AuthorizationManager;
import osid.dr.AssetIterator;
import osid.dr.DigitalRepositoryException;
import osid.dr.DigitalRepositoryIterator;
import osid.logging.WritableLog;
import osid.shared.TypeIterator;
import osid.types.mit.AuthorSearchType;
import osid.types.mit.FullTextSearchType;
import osid.types.mit.KeywordSearchType;
import osid.types.mit.TitleSearchType;

/**
* Starts the repository as its host does, through DigitalRepositoryManager, on src/test/resources/library.xml.
*/

public class DigitalRepositoryTest
{
	private Vector logEntries=new Vector();
	/**
	 * WritableLog has a single method, so a reference to Vector.addElement serves as a log whose
	 * entries can be counted.
	 */
	private WritableLog log=logEntries::addElement;
	/**
	 * The one asset type the repository reports. It uses this package's concrete Type because
	 * osid.shared.Type is abstract.
	 */
	private Type imageType=new Type("asset", "mit.edu", "image");

	private osid.dr.DigitalRepository open(AuthorizationManager authorizationManager) throws Exception
	{
		// Takes the first repository from the manager's iterator; opensTheOneRepository checks
		// that there is no second.
		return new DigitalRepositoryManager(log, new StringSharedManager(), authorizationManager).getDigitalRepositories().next();
	}

	private osid.dr.DigitalRepository open() throws Exception
	{
		return open(new GrantAllAuthorizationManager());
	}

	// the Track IDs of the assets, in order
	private static String ids(AssetIterator assets) throws Exception
	{
		String result="";
		while (assets.hasNext())
			result+=assets.next().getContent() + " ";
		// Every id is followed by a space, and trim drops the last one.
		return result.trim();
	}

	private static String failure(ThrowingRunnable call)
	{
		// Fails the test unless the call throws DigitalRepositoryException or a subclass.
		// Otherwise it returns that exception's message for comparison.
		return assertThrows(DigitalRepositoryException.class, call).getMessage();
	}

	@Test
	public void opensTheOneRepository() throws Exception
	{
		DigitalRepositoryIterator repositories=new DigitalRepositoryManager(log, new StringSharedManager(), new GrantAllAuthorizationManager()).getDigitalRepositories();
		assertTrue(repositories.next() instanceof DigitalRepository);
		assertFalse(repositories.hasNext());
		assertEquals("Iterator has no more elements ", failure(repositories::next));
		// The manager builds its repository at once, so a null SharedManager fails at construction
		// rather than at first use.
		assertEquals("Null argument ", failure(() -> new DigitalRepositoryManager(log, null, new GrantAllAuthorizationManager())));
	}

	@Test
	public void describesTheRepository() throws Exception
	{
		osid.dr.DigitalRepository repository=open();
		assertEquals("iTunes Music Library", repository.getDisplayName());
		assertEquals("", repository.getDescription());
		assertEquals("a476d8b1bf0800061f10f2409802470140", repository.getId().getIdString());
		assertTrue(repository.getType().isEqual(new Type("repository", "mit.edu", "multimedia")));
	}

	@Test
	public void listsEveryTrackInFileOrder() throws Exception
	{
		AssetIterator assets=open().getAssets();
		assertEquals("Beloved", assets.next().getDisplayName());
		assertEquals("The Boxer", assets.next().getDisplayName());
		assertEquals("Lovely Day", assets.next().getDisplayName());
		assertFalse(assets.hasNext());
	}

	@Test
	public void listsByType() throws Exception
	{
		osid.dr.DigitalRepository repository=open();
		TypeIterator types=repository.getAssetTypes();
		assertTrue(types.next().isEqual(imageType));
		assertFalse(types.hasNext());
		// All three tracks are of the image type, so filtering by it gives every one in file
		// order. Any other type fails instead of giving an empty list.
		assertEquals("35 36 37", ids(repository.getAssetsByType(imageType)));
		assertEquals("Unknown Type ", failure(() -> repository.getAssetsByType(new Type("asset", "mit.edu", "audio"))));
		assertEquals("Null argument ", failure(() -> repository.getAssetsByType(null)));
	}

	@Test
	public void searches() throws Exception
	{
		osid.dr.DigitalRepository repository=open();
		TypeIterator types=repository.getSearchTypes();
		assertTrue(types.next().isEqual(new TitleSearchType()));
		assertTrue(types.next().isEqual(new AuthorSearchType()));
		assertTrue(types.next().isEqual(new KeywordSearchType()));
		assertTrue(types.next().isEqual(new FullTextSearchType()));
		assertFalse(types.hasNext());
		// Only Beloved matches, because Lovely Day has "Love" with a capital L. The match is
		// therefore a case-sensitive substring test.
		assertEquals("35", ids(repository.getAssetsBySearch("love", new TitleSearchType())));
	}

	@Test
	public void fetchesOneTrackById() throws Exception
	{
		osid.dr.DigitalRepository repository=open();
		AssetIterator assets=repository.getAssets();
		// Skips the first track, so boxer is the second one, Track ID 36.
		assets.next();
		osid.dr.Asset boxer=assets.next();
		assertEquals("The Boxer", repository.getAsset(boxer.getId()).getDisplayName());
		// An Id that names no track fails instead of returning null.
		assertEquals("Unknown Id ", failure(() -> repository.getAsset(new StringSharedManager().getId("99"))));
	}

	@Test
	public void parserKeepsTrackVectorsParallel() throws Exception
	{
		osid.dr.DigitalRepository repository=open();
		// the playlist's item adds no track
		assertEquals("35 36 37", ids(repository.getAssets()));
		// the value is whole across the &#38; split
		assertEquals("36", ids(repository.getAssetsBySearch("n & G", new AuthorSearchType())));
		// track 36 has no Album: "" holds its place, so 37's album stays at its index
		assertEquals("37", ids(repository.getAssetsBySearch("Menagerie", new KeywordSearchType())));
	}

	@Test
	public void eachSearchTypeReadsItsOwnFields() throws Exception
	{
		osid.dr.DigitalRepository repository=open();
		// name and album, not artist or genre
		assertEquals("36 37", ids(repository.getAssetsBySearch("Boxer,Menagerie,Beat,Folk", new TitleSearchType())));
		// artist only
		assertEquals("36", ids(repository.getAssetsBySearch("Boxer, Simon,Summer", new AuthorSearchType())));
		// genre and kind too, with each token trimmed
		osid.shared.Type types[]={new KeywordSearchType(), new FullTextSearchType(), null};
		// null sits beside the two types, so a missing search type searches the same fields. A
		// token such as AAC or Folk matching any of them is enough for a track to match.
		for (int t=0;t<types.length;t++)
			assertEquals("35 36", ids(repository.getAssetsBySearch("AAC, Folk", types[t])));
		// Criteria that are not a String match nothing, even 35, which equals a Track ID. Null
		// criteria fail instead.
		assertEquals("", ids(repository.getAssetsBySearch(Integer.valueOf(35), null)));
		// A search type outside the four reported ones fails, even with a matching domain and
		// authority.
		assertEquals("Unknown Type ", failure(() -> repository.getAssetsBySearch("Folk", new Type("search", "mit.edu", "color"))));
		assertEquals("Null argument ", failure(() -> repository.getAssetsBySearch(null, null)));
	}

	@Test
	public void absentLibraryFileFailsAndIsLogged() throws Exception
	{
		File library=new File("target/test-classes/library.xml");
		File moved=new File("target/test-classes/library.xml.moved");
		assertTrue(library.renameTo(moved));
		try
		{
			// Opening succeeds without the file. The read happens in getAssets, which fails and
			// writes exactly one log entry.
			osid.dr.DigitalRepository repository=open();
			assertEquals("Operation failed ", failure(repository::getAssets));
			assertEquals(1, logEntries.size());
		}
		finally
		{
			// Runs even when an assertion fails, so tests that follow still find the library file.
			moved.renameTo(library);
		}
	}

	@Test
	public void authorizationIsAskedOnceAndARefusalDenies() throws Exception
	{
		Vector asked=new Vector();
		// Records each function and qualifier id string. It grants every request, because
		// Vector.add always returns true.
		osid.dr.DigitalRepository repository=open((function, qualifier) -> asked.add(function.getIdString() + " " + qualifier.getIdString()));
		repository.getDisplayName();
		repository.getAssets();
		assertEquals("Unimplemented method ", failure(() -> repository.updateDescription("")));
		// The three calls above produce only two recorded requests, and both use the same
		// qualifier.
		assertEquals("[4ab21b7faf0800061f10f2409802470140 821fc8b1bf0800061f10f2409802470140, 69311b7faf0800061f10f2409802470140 821fc8b1bf0800061f10f2409802470140]", asked.toString());
		osid.dr.DigitalRepository refused=open((function, qualifier) -> false);
		// With every request refused, both reading and deleting fail with the same message.
		assertEquals("Permission denied ", failure(refused::getAssets));
		assertEquals("Permission denied ", failure(() -> refused.deleteAsset(new StringSharedManager().getId("35"))));
	}
}
