/*
 * Builds exactly one DigitalRepository when the manager is constructed, passing it the host's log,
 * Id and authorization services. Each getDigitalRepositories call then returns a new iterator over
 * that one-element list.
 */
package comet.osidimpl.iTunesDR;

import java.util.Vector;

import osid.authorization.AuthorizationManager;
import osid.dr.DigitalRepositoryException;
import osid.logging.WritableLog;
import osid.shared.SharedManager;

/**
* The manager that an OSID consumer starts: it holds the one DigitalRepository.
*/

public class DigitalRepositoryManager implements osid.dr.DigitalRepositoryManager {

   private Vector repositories=new Vector();

   public DigitalRepositoryManager(WritableLog log, SharedManager sharedManager, AuthorizationManager authorizationManager) throws DigitalRepositoryException
   {
     // Any DigitalRepositoryException from building the repository escapes this constructor. The
     // test expects "Null argument " here when the SharedManager is null.
     repositories.addElement(new DigitalRepository(log, sharedManager, authorizationManager));
   }

   public osid.dr.DigitalRepositoryIterator getDigitalRepositories() throws DigitalRepositoryException
    {
	return new DigitalRepositoryIterator(repositories);
    }
}
