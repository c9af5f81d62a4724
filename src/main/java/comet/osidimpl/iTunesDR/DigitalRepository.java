/*
 * Presents the tracks of a music library XML file as assets of an OSID digital repository; the
 * file's path comes from the xml_file entry of the iTunesDR.properties resource. Every public
 * method first asks the authorization manager for a view or maintain right, keeps a grant in a
 * flag, and throws on a denial. The first call to getAssets, or to getAssetsBySearch with a
 * String, parses the file once with a SAX handler and keeps its per-field vectors. Later calls
 * reuse those vectors to build fresh Asset objects. A search splits the criteria on commas and
 * matches the tokens as case-sensitive substrings of chosen track fields, while the write methods
 * and several lookups throw Unimplemented method after their authorization check.
 */
package comet.osidimpl.iTunesDR;

import java.io.InputStream;
import java.io.Serializable;
import java.util.Calendar;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import osid.OsidException;
import osid.authorization.AuthorizationManager;
import osid.dr.DigitalRepositoryException;
import osid.logging.LoggingException;
import osid.logging.WritableLog;
import osid.shared.Id;
import osid.shared.SharedManager;
import osid.types.mit.AuthorSearchType;
import osid.types.mit.FullTextSearchType;
import osid.types.mit.KeywordSearchType;
import osid.types.mit.TitleSearchType;

/**
* A Digital Repository.
*/

public class DigitalRepository  implements osid.dr.DigitalRepository 
{
	
	/**
	 * The constructor requires this to be non-null, and it is also passed to every Asset built
	 * here.
	 */
	private WritableLog log=null;
	private SharedManager sharedManager=null;
	private AuthorizationManager authorizationManager=null;
	/**
	 * Set once in the constructor and returned by getId only when a fresh lookup fails.
	 */
	private Id id=null;
	private String idString=null;
	private static final String MAINTAIN_FUNCTION_ID_STRING="69311b7faf0800061f10f2409802470140";
	private static final String VIEW_FUNCTION_ID_STRING="4ab21b7faf0800061f10f2409802470140";
	private static final String DR_MANAGER_QUALIFIER_ID_STRING="821fc8b1bf0800061f10f2409802470140";
	private static final String TITLE_SEARCH_PART_ID="";
	private static final String digitalRepositoryIdString="a476d8b1bf0800061f10f2409802470140";

	/**
	 * URI string handed to the SAX parser; null when the properties lack an xml_file entry.
	 */
	private String iTunesXMLFile=null;
	/**
	 * These flags are set true only after a grant, so a denial is asked again on the next call
	 * while a grant is kept for the life of this object.
	 */
	private boolean alreadyAuthorizedToMaintain=false;
	private boolean alreadyAuthorizedToView=false;
	/**
	 * Search tokens written by getAssetsBySearch and read by matchSearch; numTokens counts the
	 * filled slots.
	 */
	private String tokens[]=null;
	private int numTokens=0;

 	/**
 	 * Compared with isEqual when validating and dispatching searches, and returned in this order
 	 * by getSearchTypes.
 	 */
 	private osid.shared.Type titleSearchType=new TitleSearchType();
	private osid.shared.Type authorSearchType=new AuthorSearchType();
	private osid.shared.Type keywordSearchType=new KeywordSearchType();
	private osid.shared.Type fullTextSearchType=new FullTextSearchType();

	/**
	 * Parallel columns filled on the first parse: index i of each vector holds one field of the
	 * same track, so every column must be at least as long as nameVector.
	 */
	private Vector trackIdVector=null;
	private Vector nameVector=null;
	private Vector artistVector=null;
	private Vector albumVector=null;
	private Vector genreVector=null;
	private Vector kindVector=null;
	private Vector sizeVector=null;
	private Vector totalTimeVector=null;
	private Vector trackNumberVector=null;
	private Vector dateModifiedVector=null;
	private Vector dateAddedVector=null;
	private Vector bitRateVector=null;
	private Vector sampleRateVector=null;
	private Vector playCountVector=null;
	private Vector playDateVector=null;
	private Vector playDateUTCVector=null;
	private Vector locationVector=null;
	/**
	 * Guards the single parse shared by getAssets and getAssetsBySearch; once it is true the file
	 * is never read again, so later edits to it are not seen by this object.
	 */
	private boolean alreadyParsed=false;

    	/**
    	 * Writes an entry when a log is present and discards any LoggingException, so a logging
    	 * failure never replaces the error being reported.
    	 */
    	private void log(String entry) throws DigitalRepositoryException
    	{
		if (log != null)
		{
			try
			{
				log.appendLog(entry);
			}
			catch (LoggingException lex)
			{
			}
		}
    	}

	/**
	 * Accepts only the asset type with authority mit.edu and keyword image, the one type listed by
	 * getAssetTypes; any other type throws Unknown Type.
	 */
	private void checkForKnownAssetTypes(osid.shared.Type type)
		throws DigitalRepositoryException
	{
		if (type.isEqual(new Type("asset", "mit.edu", "image")))
			return;
		else
			throw new DigitalRepositoryException("Unknown Type ");
	}

	private void checkAuthorizationToMaintain() throws DigitalRepositoryException
	{
		if (!alreadyAuthorizedToMaintain)
			alreadyAuthorizedToMaintain=isAuthorized(MAINTAIN_FUNCTION_ID_STRING);
	}

	private void checkAuthorizationToView() throws DigitalRepositoryException
	{
		if (!alreadyAuthorizedToView)
			alreadyAuthorizedToView=isAuthorized(VIEW_FUNCTION_ID_STRING);
	}

	/**
	 * Asks the authorization service for the function on this manager. A no throws "Permission
	 * denied"; a failed lookup is logged and rethrown with its message.
	 */
	private boolean isAuthorized(String functionIdString) throws DigitalRepositoryException
	{
		try
		{
			// Both Ids are resolved by the shared manager on each call, so isAuthorized either
			// returns true or throws and never returns false.
			if (authorizationManager.isUserAuthorized(sharedManager.getId(functionIdString), sharedManager.getId(DR_MANAGER_QUALIFIER_ID_STRING)))
				return true;
		}
		catch (OsidException oex)
		{
			log(oex.getMessage());
			throw new DigitalRepositoryException(oex.getMessage());
		}
		throw new DigitalRepositoryException("Permission denied ");
	}

   /**
    * Resolves the repository Id and then reads the properties resource; a failure in either step
    * is logged and rethrown with its message.
    */
   protected DigitalRepository(WritableLog log, SharedManager sharedManager, AuthorizationManager authorizationManager) throws DigitalRepositoryException
  {
	this.log=log;
	this.sharedManager=sharedManager;
	this.authorizationManager=authorizationManager;
	if ((log == null) || (sharedManager == null) || (authorizationManager == null))
		throw new DigitalRepositoryException("Null argument ");
	try
	{
		id=sharedManager.getId(digitalRepositoryIdString);

		Properties iTunesDR_properties = new Properties();
		// Looked up through the system class loader, so the resource must be on the application
		// class path; a missing resource is logged but is not fatal.
		InputStream istream = ClassLoader.getSystemResourceAsStream ("iTunesDR.properties");
		if (istream != null)
		{ 
		  // The stream is closed on exit, and a load failure is logged and leaves the properties
		  // empty.
		  try (istream)
		  {       
			iTunesDR_properties.load (istream);
		  } 
		  catch (Throwable t) 
		  { 
		    log(t.getMessage());
		  } 
		}
		else
			log("iTunesDR.properties not found");

		// getProperty returns null when the key is absent, including when the resource was missing
		// or failed to load, and the later parse then has no path.
		iTunesXMLFile=iTunesDR_properties.getProperty("xml_file");
	}
	catch (Exception ex)
	{
		log(ex.getMessage());
		throw new DigitalRepositoryException(ex.getMessage());
	}
  }

    public String getDisplayName() throws DigitalRepositoryException
    {
	try
	{
		checkAuthorizationToView();
	}
	catch (DigitalRepositoryException dex)
	{
		// The denial is rethrown with the same message.
		throw new DigitalRepositoryException(dex.getMessage());
	}
	// The name is fixed, because updateDisplayName never changes it.
	return "iTunes Music Library";
    }

    public void updateDisplayName(String displayName) throws DigitalRepositoryException
    {
	if (displayName==null) throw new DigitalRepositoryException("Null argument ");
	try
	{
		// Authorization is checked first, so a caller without the maintain right gets Permission
		// denied rather than Unimplemented method.
		checkAuthorizationToMaintain();
	}
	catch (DigitalRepositoryException dex)
	{
		throw new DigitalRepositoryException(dex.getMessage());
	}
	throw new DigitalRepositoryException("Unimplemented method ");
    }

    public String getDescription() throws DigitalRepositoryException
    {
	try
	{
		checkAuthorizationToView();
	}
	catch (DigitalRepositoryException dex)
	{
		throw new DigitalRepositoryException(dex.getMessage());
	}
	return "";
    }

    public void updateDescription(String description) throws DigitalRepositoryException
    {
	if (description==null) throw new DigitalRepositoryException("Null argument ");
	try
	{
		checkAuthorizationToMaintain();
	}
	catch (DigitalRepositoryException dex)
	{
		throw new DigitalRepositoryException(dex.getMessage());
	}
	throw new DigitalRepositoryException("Unimplemented method ");
    }

    public Id getId() throws DigitalRepositoryException
    {
	try
	{
		checkAuthorizationToView();
	}
	catch (DigitalRepositoryException dex)
	{
		throw new DigitalRepositoryException(dex.getMessage());
	}
	try
	{
		// Resolves the Id again; if that throws, the error is logged and the Id cached by the
		// constructor is returned instead.
		return sharedManager.getId(digitalRepositoryIdString);
	}
	catch (OsidException oex)
	{
		log(oex.getMessage());
	}
	return id;
    }

    public osid.shared.Type getType() throws DigitalRepositoryException
    {
	try
	{
		checkAuthorizationToView();
	}
	catch (DigitalRepositoryException dex)
	{
		throw new DigitalRepositoryException(dex.getMessage());
	}
	return new Type("repository", "mit.edu", "multimedia");
    }

    public osid.dr.Asset createAsset(String displayName, String description, osid.shared.Type assetType) throws DigitalRepositoryException
    {
	if ((displayName==null) || (description==null) || (assetType==null)) throw new DigitalRepositoryException("Null argument ");
	try
	{
		checkAuthorizationToMaintain();
	}
	catch (DigitalRepositoryException dex)
	{
		throw new DigitalRepositoryException(dex.getMessage());
	}
	throw new DigitalRepositoryException("Unimplemented method ");
    }

    public void deleteAsset(Id assetId) throws DigitalRepositoryException
    {
	if (assetId==null) throw new DigitalRepositoryException("Null argument ");
	try
	{
		checkAuthorizationToMaintain();
	}
	catch (DigitalRepositoryException dex)
	{
		throw new DigitalRepositoryException(dex.getMessage());
	}
	throw new DigitalRepositoryException("Unimplemented method ");
    }

    public osid.dr.AssetIterator getAssets() throws DigitalRepositoryException
    {
	try
	{
		checkAuthorizationToView();
	}
	catch (DigitalRepositoryException dex)
	{
		throw new DigitalRepositoryException(dex.getMessage());
	}
	Vector result=new Vector();
	try
	{
		// Parses only on the first call; the same block appears in getAssetsBySearch, and
		// whichever method runs first fills the shared vectors.
		if (!alreadyParsed)
		{
			DefaultHandler handler=new DefaultHandler();
			SAXParserFactory factory=SAXParserFactory.newInstance();
			// do not resolve external entities or fetch external DTDs
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			// Any setup or parse error, including a feature above that the parser does not support
			// or an unreadable path, goes to the catch below and becomes Operation failed.
			SAXParser saxParser=factory.newSAXParser();
			saxParser.parse(iTunesXMLFile, handler);
			trackIdVector=handler.getTrackIds();
			nameVector=handler.getNames();
			artistVector=handler.getArtists();
			albumVector=handler.getAlbums();
			genreVector=handler.getGenres();
			kindVector=handler.getKinds();
			sizeVector=handler.getSizes();
			totalTimeVector=handler.getTotalTimes();
			trackNumberVector=handler.getTrackNumbers();
			dateModifiedVector=handler.getDatesModified();
			dateAddedVector=handler.getDatesAdded();
			bitRateVector=handler.getBitRates();
			sampleRateVector=handler.getSampleRates();
			playCountVector=handler.getPlayCounts();
			playDateVector=handler.getPlayDates();
			playDateUTCVector=handler.getPlayDateUTCs();
			locationVector=handler.getLocations();
			alreadyParsed=true;
		}
		// The track count comes from nameVector: with three names, i runs from 0 to 2 and reads
		// element i of every column, so a shorter column throws and the call fails.
		int vectorSize=nameVector.size();
		for (int i=0;i<vectorSize;i++)
		{
			String trackId=(String)trackIdVector.elementAt(i);
			String name=(String)nameVector.elementAt(i);
			String artist=(String)artistVector.elementAt(i);
			String album=(String)albumVector.elementAt(i);
			String genre=(String)genreVector.elementAt(i);
			String kind=(String)kindVector.elementAt(i);
			String size=(String)sizeVector.elementAt(i);
			String totalTime=(String)totalTimeVector.elementAt(i);
			String trackNumber=(String)trackNumberVector.elementAt(i);
			String dateModified=(String)dateModifiedVector.elementAt(i);
			String dateAdded=(String)dateAddedVector.elementAt(i);
			String bitRate=(String)bitRateVector.elementAt(i);
			String sampleRate=(String)sampleRateVector.elementAt(i);
			String playCount=(String)playCountVector.elementAt(i);
			String playDate=(String)playDateVector.elementAt(i);
			String playDateUTC=(String)playDateUTCVector.elementAt(i);
			String location=(String)locationVector.elementAt(i);
			// A new Asset is built for each track on every call, so callers never share Asset
			// objects across calls.
			result.addElement(new Asset(trackId, name, album, artist, genre, kind, size, totalTime, trackNumber, dateModified, dateAdded, bitRate, sampleRate, playCount, playDate, playDateUTC, location, log, sharedManager, authorizationManager));		

		}
	}
	catch (Exception ex)
	{
		log(ex.getMessage());
		// The cause is logged, but the message thrown is always Operation failed.
		throw new DigitalRepositoryException("Operation failed ");
	}
	return new AssetIterator(result);
    }

    public osid.dr.AssetIterator getAssetsByType(osid.shared.Type assetType) throws DigitalRepositoryException
    {
	if (assetType==null) throw new DigitalRepositoryException("Null argument ");
	try
	{
		checkForKnownAssetTypes(assetType);
		checkAuthorizationToView();
	}
	catch (DigitalRepositoryException dex)
	{
		throw new DigitalRepositoryException(dex.getMessage());
	}
	// Nothing is filtered by type: a known type returns the same full list as getAssets, which
	// repeats the view check.
	return getAssets();
    }

    public osid.shared.TypeIterator getAssetTypes() throws DigitalRepositoryException
    {
	try
	{
		checkAuthorizationToView();
	}
	catch (DigitalRepositoryException dex)
	{
		throw new DigitalRepositoryException(dex.getMessage());
	}
	Vector result=new Vector();
	try
	{
		// This is the only asset type reported, the same one that checkForKnownAssetTypes accepts.
		result.addElement(new Type("asset", "mit.edu", "image"));
		return new TypeIterator(result);
	}
	catch (Exception ex)
	{
		log(ex.getMessage());
		throw new DigitalRepositoryException("Operation failed ");
	}
    }

    public osid.dr.InfoStructureIterator getInfoStructures() throws DigitalRepositoryException
    {
	try
	{
		checkAuthorizationToView();
	}
	catch (DigitalRepositoryException dex)
	{
		throw new DigitalRepositoryException(dex.getMessage());
	}
	throw new DigitalRepositoryException("Unimplemented method ");
    }

    public osid.dr.InfoStructureIterator getMandatoryInfoStructures(osid.shared.Type assetType) throws DigitalRepositoryException
    {
	try
	{
		checkForKnownAssetTypes(assetType);
		checkAuthorizationToView();
	}
	catch (DigitalRepositoryException dex)
	{
		throw new DigitalRepositoryException(dex.getMessage());
	}
	throw new DigitalRepositoryException("Unimplemented method ");
    }

    public osid.shared.TypeIterator getSearchTypes() throws DigitalRepositoryException
    {
	try
	{
		checkAuthorizationToView();
	}
	catch (DigitalRepositoryException dex)
	{
		throw new DigitalRepositoryException(dex.getMessage());
	}
	Vector result=new Vector();
	try
	{
		// The four types that getAssetsBySearch accepts besides null.
		result.addElement(titleSearchType);
		result.addElement(authorSearchType);
		result.addElement(keywordSearchType);
		result.addElement(fullTextSearchType);
		return new TypeIterator(result);
	}
	catch (Exception ex)
	{
		log(ex.getMessage());
		throw new DigitalRepositoryException("Operation failed ");
	}
    }

    public osid.shared.TypeIterator getStatusTypes() throws DigitalRepositoryException
    {
	try
	{
		checkAuthorizationToView();
	}
	catch (DigitalRepositoryException dex)
	{
		throw new DigitalRepositoryException(dex.getMessage());
	}
	throw new DigitalRepositoryException("Unimplemented method ");
    }

    public osid.shared.Type getStatus(Id assetId) throws DigitalRepositoryException
    {
	try
	{
		checkAuthorizationToView();
	}
	catch (DigitalRepositoryException dex)
	{
		throw new DigitalRepositoryException(dex.getMessage());
	}
	throw new DigitalRepositoryException("Unimplemented method ");
    }

    public boolean validateAsset(Id assetId) throws DigitalRepositoryException
    {
	if (assetId==null) throw new DigitalRepositoryException("Null argument ");
	try
	{
		checkAuthorizationToMaintain();
	}
	catch (DigitalRepositoryException dex)
	{
		throw new DigitalRepositoryException(dex.getMessage());
	}
	throw new DigitalRepositoryException("Unimplemented method ");
    }

    public void invalidateAsset(Id assetId) throws DigitalRepositoryException
    {
	if (assetId==null) throw new DigitalRepositoryException("Null argument ");
	try
	{
		checkAuthorizationToMaintain();
	}
	catch (DigitalRepositoryException dex)
	{
		throw new DigitalRepositoryException(dex.getMessage());
	}
	throw new DigitalRepositoryException("Unimplemented method ");
    }

    public osid.dr.Asset getAsset(Id assetId) throws DigitalRepositoryException
    {
	if (assetId==null) throw new DigitalRepositoryException("Null argument ");
	try
	{
		checkAuthorizationToView();
	}
	catch (DigitalRepositoryException dex)
	{
		throw new DigitalRepositoryException(dex.getMessage());
	}
	try
	{
		// Scans every track, which may trigger the first parse, and returns the first asset whose
		// content equals the id string.
		String idString=assetId.getIdString();
		String content=null;
		osid.dr.AssetIterator ai=getAssets();
		while (ai.hasNext())
		{
			osid.dr.Asset asset=ai.next();
			content=(String)asset.getContent();
			// The equality test is exact and case-sensitive; with no match the loop ends and
			// Unknown Id is thrown.
			if (content.equals(idString))
				return asset;
		}
	}
	catch(Throwable t)
	{
		// Any error from the scan, including Operation failed from getAssets, is rethrown with its
		// message.
		throw new DigitalRepositoryException(t.getMessage());
	}
	throw new DigitalRepositoryException("Unknown Id ");
    }

    public osid.dr.Asset getAssetByDate(Id assetId, Calendar date) throws DigitalRepositoryException
    {
	if ((assetId==null) || (date==null)) throw new DigitalRepositoryException("Null argument ");
	try
	{
		checkAuthorizationToView();
	}
	catch (DigitalRepositoryException dex)
	{
		throw new DigitalRepositoryException(dex.getMessage());
	}
	throw new DigitalRepositoryException("Unimplemented method ");
    }

    public osid.shared.CalendarIterator getAssetDates(Id assetId) throws DigitalRepositoryException
    {
	if (assetId==null) throw new DigitalRepositoryException("Null argument ");
	try
	{
		checkAuthorizationToView();
	}
	catch (DigitalRepositoryException dex)
	{
		throw new DigitalRepositoryException(dex.getMessage());
	}
	throw new DigitalRepositoryException("Unimplemented method ");
    }

    public osid.dr.AssetIterator getAssetsBySearch(Serializable searchCriteria, osid.shared.Type searchType) throws DigitalRepositoryException
    {
	if (searchCriteria==null) throw new DigitalRepositoryException("Null argument ");
	try
	{
		checkAuthorizationToView();
	}
	catch (DigitalRepositoryException dex)
	{
		throw new DigitalRepositoryException(dex.getMessage());
	}
	// A null search type is allowed and handled as full text below; any type other than the four
	// from getSearchTypes is rejected.
	if ((searchType != null) && (!searchType.isEqual(titleSearchType)) && (!searchType.isEqual(authorSearchType)) && (!searchType.isEqual(keywordSearchType)) && (!searchType.isEqual(fullTextSearchType))) throw new DigitalRepositoryException("Unknown Type ");
	Vector result=new Vector();
	try
	{
		// Criteria that are not a String skip the search and return an empty iterator.
		if (searchCriteria instanceof java.lang.String)
		{
			String searchString=(String)searchCriteria;
			// Splits on commas only: "rock, jazz" gives the tokens "rock" and " jazz", and
			// matchSearch trims the second to "jazz". Criteria made only of commas give no tokens,
			// so nothing matches.
			StringTokenizer st=new StringTokenizer(searchString,",");
			tokens=new String[st.countTokens()];
			int tokenNum=0;
			while (st.hasMoreTokens())
			{
				tokens[tokenNum++]=st.nextToken();
			
			}
			// Stored in fields because matchSearch reads them, so they must be set before the
			// matching loop.
			numTokens=tokenNum;
			if (!alreadyParsed)
			{
				DefaultHandler handler=new DefaultHandler();
				SAXParserFactory factory=SAXParserFactory.newInstance();
				// do not resolve external entities or fetch external DTDs
				factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
				SAXParser saxParser=factory.newSAXParser();
				saxParser.parse(iTunesXMLFile, handler);
				System.out.println("parsing of Music Library XML complete");
				trackIdVector=handler.getTrackIds();
				nameVector=handler.getNames();
				artistVector=handler.getArtists();
				albumVector=handler.getAlbums();
				genreVector=handler.getGenres();
				kindVector=handler.getKinds();
				sizeVector=handler.getSizes();
				totalTimeVector=handler.getTotalTimes();
				trackNumberVector=handler.getTrackNumbers();
				dateModifiedVector=handler.getDatesModified();
				dateAddedVector=handler.getDatesAdded();
				bitRateVector=handler.getBitRates();
				sampleRateVector=handler.getSampleRates();
				playCountVector=handler.getPlayCounts();
				playDateVector=handler.getPlayDates();
				playDateUTCVector=handler.getPlayDateUTCs();
				locationVector=handler.getLocations();
				alreadyParsed=true;
			}
			int vectorSize=nameVector.size();
			for (int i=0;i<vectorSize;i++)
			{
				boolean matched=false;
				String trackId=(String)trackIdVector.elementAt(i);
				String name=(String)nameVector.elementAt(i);
				String artist=(String)artistVector.elementAt(i);
				String album=(String)albumVector.elementAt(i);
				String genre=(String)genreVector.elementAt(i);
				String kind=(String)kindVector.elementAt(i);
				String size=(String)sizeVector.elementAt(i);
				String totalTime=(String)totalTimeVector.elementAt(i);
				String trackNumber=(String)trackNumberVector.elementAt(i);
				String dateModified=(String)dateModifiedVector.elementAt(i);
				String dateAdded=(String)dateAddedVector.elementAt(i);
				String bitRate=(String)bitRateVector.elementAt(i);
				String sampleRate=(String)sampleRateVector.elementAt(i);
				String playCount=(String)playCountVector.elementAt(i);
				String playDate=(String)playDateVector.elementAt(i);
				String playDateUTC=(String)playDateUTCVector.elementAt(i);
				String location=(String)locationVector.elementAt(i);
				// Full text, keyword and null types test name, artist, album, genre and kind, and
				// the title type tests name and album. The else branch can only be the author
				// type, since other types were rejected above, and it tests artist alone. With the
				// tokens rock and jazz, a track whose genre is Smooth jazz matches a keyword
				// search but not a title search.
				if ((searchType == null) || searchType.isEqual(fullTextSearchType) || searchType.isEqual(keywordSearchType))
					matched=matchSearch(name) || matchSearch(artist) || matchSearch(album) || matchSearch(genre) || matchSearch(kind);
				else if (searchType.isEqual(titleSearchType))
					matched=matchSearch(name) || matchSearch(album);
				else
					matched=matchSearch(artist);
				if (matched)
					result.addElement(new Asset(trackId, name, album, artist, genre, kind, size, totalTime, trackNumber, dateModified, dateAdded, bitRate, sampleRate, playCount, playDate, playDateUTC, location, log, sharedManager, authorizationManager));
			}
		}
	}
	catch (Exception ex)
	{
		log(ex.getMessage());
		throw new DigitalRepositoryException("Operation failed ");
	}
	return new AssetIterator(result);
    }

    public Id copyAsset(osid.dr.Asset asset) throws DigitalRepositoryException
    {
	if (asset==null) throw new DigitalRepositoryException("Null argument ");
	try
	{
		checkAuthorizationToMaintain();
	}
	catch (DigitalRepositoryException dex)
	{
		throw new DigitalRepositoryException(dex.getMessage());
	}
	throw new DigitalRepositoryException("Unimplemented method ");
    }

	// true if the criterion contains any of the current search tokens
	private boolean matchSearch(String criterion) throws DigitalRepositoryException
	{
		// Returns on the first token found as a substring, and the test is case-sensitive, so Jazz
		// would not match jazz; with zero tokens the loop is skipped and the result is false.
		for (int j=0;j<numTokens;j++)
		{
			if (criterion.indexOf(tokens[j].trim()) != -1)
				return true;
		}
		return false;
	}

}
