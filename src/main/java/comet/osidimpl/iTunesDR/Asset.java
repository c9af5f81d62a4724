/*
 * Holds one library track as strings fixed at construction and serves it through the three asset
 * methods. getDisplayName returns the name, getContent returns the Track ID string, and getId
 * turns that same string into an Id through the SharedManager. No member changes a field after the
 * constructor, so an Asset keeps the values it was built with.
 */
package comet.osidimpl.iTunesDR;

import java.io.Serializable;

import osid.OsidException;
import osid.authorization.AuthorizationManager;
import osid.dr.DigitalRepositoryException;
import osid.logging.WritableLog;
import osid.shared.Id;
import osid.shared.SharedManager;

/**
* One track of the library, read-only.
*/

public class Asset implements osid.dr.Asset
{
	private String trackId=null;
	private String name=null;
	private String album=null;
	private String artist=null;
	private String genre=null;
	private String kind=null;
	private String size=null;
	private String totalTime=null;
	private String trackNumber=null;
	private String dateModified=null;
	private String dateAdded=null;
	private String bitRate=null;
	private String sampleRate=null;
	private String playCount=null;
	private String playDate=null;
	private String playDateUTC=null;
	private String location=null;
	private WritableLog log=null;
	private SharedManager sharedManager=null;
	private AuthorizationManager authorizationManager=null;

	/**
	 * Stores each argument as given, with no null check. Every track value is a String, so a
	 * swapped pair compiles silently. Album comes before artist here, while DefaultHandler's key
	 * order puts Artist first.
	 */
	public Asset(String trackId, String name, String album, String artist, String genre, String kind, String size, String totalTime, String trackNumber, String dateModified, String dateAdded, String bitRate, String sampleRate, String playCount, String playDate, String playDateUTC, String location, WritableLog log, SharedManager sharedManager, AuthorizationManager authorizationManager)
	{
		this.trackId=trackId;
		this.name=name;
		this.album=album;
		this.artist=artist;
		this.genre=genre;
		this.kind=kind;
		this.size=size;
		this.totalTime=totalTime;
		this.trackNumber=trackNumber;
		this.dateModified=dateModified;
		this.dateAdded=dateAdded;
		this.bitRate=bitRate;
		this.sampleRate=sampleRate;
		this.playCount=playCount;
		this.playDate=playDate;
		this.playDateUTC=playDateUTC;
		this.location=location;
		this.log=log;
		this.sharedManager=sharedManager;
		this.authorizationManager=authorizationManager;
	}

    public String getDisplayName() throws DigitalRepositoryException
    {
	return name;
    }

    /**
     * The Id of the Track ID string, so that DigitalRepository.getAsset finds this asset again.
     */
    public Id getId() throws DigitalRepositoryException
    {
	try
	{
		// Asks the SharedManager on every call. With StringSharedManager the Id string equals the
		// Track ID, for example 36 for The Boxer.
		return sharedManager.getId(trackId);
	}
	catch (OsidException oex)
	{
		// Only the message is carried over, so the caller cannot see the original exception's type
		// or cause.
		throw new DigitalRepositoryException(oex.getMessage());
	}
    }

    /**
     * The Track ID string.
     */
    public Serializable getContent() throws DigitalRepositoryException
    {
	// Returns the raw string, not the Id that getId builds from it.
	return trackId;
    }
}
