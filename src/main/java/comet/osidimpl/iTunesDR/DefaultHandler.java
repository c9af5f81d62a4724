package comet.osidimpl.iTunesDR;

import java.util.Vector;

import org.xml.sax.Attributes;

/**
* Reads the tracks of an iTunes "Music Library" XML export (a property list) into parallel
* Vectors of Strings, one element per track in file order. A key that a track lacks gives "".
*/

public class DefaultHandler extends org.xml.sax.helpers.DefaultHandler
{
	private static final String KEYS[]={"Track ID", "Name", "Artist", "Album", "Genre", "Kind", "Size", "Total Time", "Track Number", "Date Modified", "Date Added", "Bit Rate", "Sample Rate", "Play Count", "Play Date", "Play Date UTC", "Location"};

	private Vector vectors[]=new Vector[KEYS.length];
	private StringBuffer text=new StringBuffer();
	private int depth=0;
	private String topKey="";
	private String key="";
	private String track[]=null;

	public DefaultHandler()
	{
		for (int k=0;k<KEYS.length;k++)
			vectors[k]=new Vector();
	}

	/**
	 * A dict three deep under the top-level key "Tracks" is one track.
	 */
	public void startElement(String uri, String localName, String qName, Attributes attributes)
	{
		text.setLength(0);
		if (qName.equals("dict") && (++depth == 3) && topKey.equals("Tracks"))
		{
			track=new String[KEYS.length];
			java.util.Arrays.fill(track, "");
		}
	}

	// SAX may hand one value over in several pieces
	public void characters(char ch[], int start, int length)
	{
		text.append(ch, start, length);
	}

	public void endElement(String uri, String localName, String qName)
	{
		String value=text.toString();
		if (qName.equals("dict"))
		{
			if ((depth-- == 3) && (track != null))
			{
				for (int k=0;k<KEYS.length;k++)
					vectors[k].addElement(track[k]);
				track=null;
			}
		}
		else if (qName.equals("key"))
		{
			key=value;
			if (depth == 1)
				topKey=value;
		}
		else if ((track != null) && (depth == 3))
		{
			for (int k=0;k<KEYS.length;k++)
			{
				if (KEYS[k].equals(key))
					track[k]=value;
			}
		}
	}

	public Vector getTrackIds()
	{
		return vectors[0];
	}

	public Vector getNames()
	{
		return vectors[1];
	}

	public Vector getArtists()
	{
		return vectors[2];
	}

	public Vector getAlbums()
	{
		return vectors[3];
	}

	public Vector getGenres()
	{
		return vectors[4];
	}

	public Vector getKinds()
	{
		return vectors[5];
	}

	public Vector getSizes()
	{
		return vectors[6];
	}

	public Vector getTotalTimes()
	{
		return vectors[7];
	}

	public Vector getTrackNumbers()
	{
		return vectors[8];
	}

	public Vector getDatesModified()
	{
		return vectors[9];
	}

	public Vector getDatesAdded()
	{
		return vectors[10];
	}

	public Vector getBitRates()
	{
		return vectors[11];
	}

	public Vector getSampleRates()
	{
		return vectors[12];
	}

	public Vector getPlayCounts()
	{
		return vectors[13];
	}

	public Vector getPlayDates()
	{
		return vectors[14];
	}

	public Vector getPlayDateUTCs()
	{
		return vectors[15];
	}

	public Vector getLocations()
	{
		return vectors[16];
	}
}
