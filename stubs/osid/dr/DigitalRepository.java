/* Stand-in for the OSID 1.0 API, which no registry serves: only the members this project calls. */
package osid.dr;

import java.io.Serializable;
import java.util.Calendar;

import osid.shared.Id;
import osid.shared.Type;

public interface DigitalRepository
{
	public String getDisplayName() throws DigitalRepositoryException;
	public void updateDisplayName(String displayName) throws DigitalRepositoryException;
	public String getDescription() throws DigitalRepositoryException;
	public void updateDescription(String description) throws DigitalRepositoryException;
	public Id getId() throws DigitalRepositoryException;
	public Type getType() throws DigitalRepositoryException;
	public Asset createAsset(String displayName, String description, Type assetType) throws DigitalRepositoryException;
	public void deleteAsset(Id assetId) throws DigitalRepositoryException;
	public AssetIterator getAssets() throws DigitalRepositoryException;
	public AssetIterator getAssetsByType(Type assetType) throws DigitalRepositoryException;
	public osid.shared.TypeIterator getAssetTypes() throws DigitalRepositoryException;
	public InfoStructureIterator getInfoStructures() throws DigitalRepositoryException;
	public InfoStructureIterator getMandatoryInfoStructures(Type assetType) throws DigitalRepositoryException;
	public osid.shared.TypeIterator getSearchTypes() throws DigitalRepositoryException;
	public osid.shared.TypeIterator getStatusTypes() throws DigitalRepositoryException;
	public Type getStatus(Id assetId) throws DigitalRepositoryException;
	public boolean validateAsset(Id assetId) throws DigitalRepositoryException;
	public void invalidateAsset(Id assetId) throws DigitalRepositoryException;
	public Asset getAsset(Id assetId) throws DigitalRepositoryException;
	public Asset getAssetByDate(Id assetId, Calendar date) throws DigitalRepositoryException;
	public osid.shared.CalendarIterator getAssetDates(Id assetId) throws DigitalRepositoryException;
	public AssetIterator getAssetsBySearch(Serializable searchCriteria, Type searchType) throws DigitalRepositoryException;
	public Id copyAsset(Asset asset) throws DigitalRepositoryException;
}
