/*
 * Walks a Vector of repositories in order, returning each element once and throwing when next is
 * called past the end.
 */
package comet.osidimpl.iTunesDR;

import java.util.Vector;

import osid.dr.DigitalRepositoryException;

/**
* An iterator over DigitalRepository.
*/

public class DigitalRepositoryIterator implements osid.dr.DigitalRepositoryIterator {

   private Vector vector=new Vector();
   /**
    * Index of the next element to return, advanced only by next.
    */
   private int i=0;

   public DigitalRepositoryIterator(Vector vector) throws DigitalRepositoryException
   {
     this.vector=vector;
   }

   public boolean hasNext() throws DigitalRepositoryException
    {
  	return (i < vector.size());
    }

    public osid.dr.DigitalRepository next() throws DigitalRepositoryException
    {
	if (i >= vector.size())
		throw new DigitalRepositoryException("Iterator has no more elements ");
	return (osid.dr.DigitalRepository)vector.elementAt(i++);
    }
}
