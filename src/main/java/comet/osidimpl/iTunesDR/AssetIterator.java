/*
 * Walks a Vector of Assets front to back once, with no reset. The Vector is held, not copied, so
 * elements appended before they are reached still come out.
 */
package comet.osidimpl.iTunesDR;

import java.util.Vector;

import osid.dr.DigitalRepositoryException;

/**
* An iterator over Assets.
*/

public class AssetIterator implements osid.dr.AssetIterator {

   private Vector vector=new Vector();
   private int i=0;

   public AssetIterator(Vector vector) throws DigitalRepositoryException
   {
     this.vector=vector;
   }

   public boolean hasNext() throws DigitalRepositoryException
    {
	return (i < vector.size());
    }

    public osid.dr.Asset next() throws DigitalRepositoryException
    {
	if (i >= vector.size())
		throw new DigitalRepositoryException("Iterator has no more elements ");
	// The index advances only after the bounds check passes, so a failed call leaves the position
	// unchanged.
	return (osid.dr.Asset)vector.elementAt(i++);
    }
}
