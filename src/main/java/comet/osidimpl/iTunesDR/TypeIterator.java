/*
 * Walks a Vector of Types front to back once, casting each element to osid.shared.Type. A non-Type
 * element fails with ClassCastException only when it is reached.
 */
package comet.osidimpl.iTunesDR;

import java.util.Vector;

import osid.dr.DigitalRepositoryException;

/**
* An iterator over Types.
*/

public class TypeIterator implements osid.shared.TypeIterator {

   private Vector vector=new Vector();
   private int i=0;

   public TypeIterator(Vector vector) throws DigitalRepositoryException
   {
     this.vector=vector;
   }

   public boolean hasNext() throws DigitalRepositoryException
    {
	return (i < vector.size());
    }

    public osid.shared.Type next() throws DigitalRepositoryException
    {
	// Reading past the end throws this exact message, trailing space included, rather than an
	// index error.
	if (i >= vector.size())
		throw new DigitalRepositoryException("Iterator has no more elements ");
	return (osid.shared.Type)vector.elementAt(i++);
    }
}
