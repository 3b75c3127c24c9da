package com.bramerel.map.mapxusmap.api.map.interfaces;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;

import com.bramerel.map.mapxusmap.api.map.BramerelMap;
import com.bramerel.map.mapxusmap.api.map.model.CameraPosition;
import com.bramerel.map.mapxusmap.api.map.model.IndoorBuilding;
import com.bramerel.map.mapxusmap.api.map.model.BramerelPointAnnotationOptions;
import com.bramerel.map.mapxusmap.api.map.model.Venue;
import com.bramerel.map.mapxusmap.api.map.model.overlay.BramerelPointAnnotation;
import com.bramerel.map.mapxusmap.api.services.model.building.FloorInfo;
import com.bramerel.map.mapxusmap.positioning.IndoorLocationProvider;

import java.util.List;
import java.util.Map;

/**
 * Operations on one displayed map: location display, selection of venue, building and floor,
 * listeners, point annotations and forwarding of the host's lifecycle. Every add*Listener method
 * has a remove* counterpart taking the same listener type, so each registration can be undone.
 * Selection comes in pairs: the short form takes only an id, and the long form also takes a
 * padding value and an Insets giving the screen pixels on each side to leave clear. The deprecated
 * floor selectors take a floor number, while the current ones take a floor id as listed in
 * IndoorBuilding#getFloors(). onResume, onPause and onDestroy are to be called as the host enters
 * the matching lifecycle state.
 */
public interface IBramerelMap {

  /**
   * Show the location layer on the map
   *
   * @param isEnabled toggle for the location shown
   */
  void setLocationEnabled(boolean isEnabled);

  /**
   * Sets the current location provider for the map
   *
   * @param indoorLocationProvider in charge of providing the location information
   */
  void setLocationProvider(@NonNull IndoorLocationProvider indoorLocationProvider);

  /**
   * Sets "Hidden Outdoor" Mode
   */
  void setHiddenOutdoor(boolean hideOutdoor);

  /**
   * If true, mask the sites that are not selected
   */
  void isMaskNonSelectedSite(boolean isMask);


  /**
   * Return the status of "Hidden Outdoor" Mode
   */
  boolean isHiddenOutdoor();

  /**
   * Get the camera's position
   *
   * @return camera's position
   */
  CameraPosition getCameraPosition();

  /**
   * Select venue
   *
   * @param venueId the venue id to be selected
   */
  void selectVenueById(@NonNull String venueId);

  /**
   * Select venue
   *
   * @param venueId the venue id to be selected
   * @param padding the screen pixel padding
   * @param insets  the {@link Insets} giving the screen pixel padding on each side
   */
  void selectVenueById(@NonNull String venueId, int padding, Insets insets);

  /**
   * Select building<br/>
   * <li/><p>This method should only be used to select building which is a part of the
   * <u>central building collection</u>
   *
   * @param buildingId the building id to be selected
   * @param padding    the screen pixel padding, usually used to specify additional
   *                   padding such as an ActionBar or some other visible obscuring UI to the {@link
   *                   Insets}.
   * @param insets     the {@link Insets} offer a way to specify the amount of screen pixel
   *                   padding  {@link Insets#left}, {@link Insets#right}, {@link Insets#top} and
   *                   {@link Insets#bottom} in pixels
   */
  void selectBuildingById(@NonNull String buildingId, int padding, Insets insets);

  /**
   * Select building<br/>
   * <li/><p>This method should only be used to select building which is a part of the
   * <u>central building collection</u>
   *
   * @param buildingId the building id to be selected
   */
  void selectBuildingById(@NonNull String buildingId);

  /**
   * Select floor
   *
   * @param floorId id of the floor to be selected
   * @param padding the screen pixel padding, usually used to specify additional
   *                padding such as an ActionBar or some other visible obscuring UI to the {@link
   *                Insets}.
   * @param insets  the {@link Insets} offer a way to specify the amount of screen pixel
   *                padding  {@link Insets#left}, {@link Insets#right}, {@link Insets#top} and
   *                {@link Insets#bottom} in pixels
   */
  void selectFloorById(@NonNull String floorId, int padding, Insets insets);

  /**
   * Select floor
   *
   * @param floorId id of the floor to be selected
   */
  void selectFloorById(@NonNull String floorId);

  /**
   * user follow mode for the map
   *
   * @param followUserMode the follow mode value
   * @see IFollowUserMode
   */
  void setFollowUserMode(int followUserMode);

  /**
   * @return return the followMode value
   * @see IFollowUserMode
   */
  int getFollowUserMode();

  /**
   * Takes an int mode code, the same way setFollowUserMode does. The values it accepts are not
   * defined in this interface, so callers have to take them from the declaring constants rather
   * than pass arbitrary numbers. Unlike follow mode, this interface has no getter and no change
   * listener for it.
   */
  void setFloorSwitchMode(int floorSwitchMode);

  /**
   * Add a callback via {@link BramerelMap.OnFollowUserModeChangedListener}
   * to be notified that the FollowUserMode has changed.
   */
  void addOnFollowUserModeChangedListener(BramerelMap.OnFollowUserModeChangedListener listener);


  /**
   * Remove a callback added via {@link BramerelMap.OnFollowUserModeChangedListener}
   */
  void removeOnFollowUserModeChangedListener(BramerelMap.OnFollowUserModeChangedListener listener);

  /**
   * Return the current UISettings
   */
  IUiSettings getUiSettings();


  /**
   * Get building information
   */
  Map<String, IndoorBuilding> getBuildings();

  /**
   * Get venue information
   */
  Map<String, Venue> getVenues();

  /**
   * Get current selected building
   *
   * @return {@link IndoorBuilding}
   */
  @Deprecated
  IndoorBuilding getCurrentIndoorBuilding();

  /**
   * Get current selected venue id
   *
   * @return the venue id
   */
  @Nullable
  String getSelectedVenueId();

  /**
   * Get current selected building id
   *
   * @return the building id
   */
  @Nullable
  String getSelectedBuildingId();

  /**
   * Get current selected floor
   *
   * @return {@link FloorInfo}
   */
  @Nullable
  FloorInfo getSelectedFloor();

  /**
   * Get current selected floor
   *
   * @deprecated the floor can be obtained from {@link #getSelectedFloor()}
   */
  @Deprecated
  String getCurrentFloor();


  /**
   * Add listener for when user moves to a new building
   */
  void addOnBuildingChangeListener(BramerelMap.OnBuildingChangeListener onBuildingChangeListener);

  /**
   * Remove listener that gets called when a building has changed
   */
  void removeOnBuildingChangeListener(BramerelMap.OnBuildingChangeListener onBuildingChangeListener);

  /**
   * Add listener for when the user changes floor
   *
   * @deprecated {@link BramerelMap.OnFloorChangedListener} is used in place now
   */
  @Deprecated
  void addOnFloorChangeListener(BramerelMap.OnFloorChangeListener onFloorChangeListener);

  /**
   * Remove listener that gets called when a floor has changed
   *
   * @deprecated {@link BramerelMap.OnFloorChangedListener} is used in place now
   */
  @Deprecated
  void removeOnFloorChangeListener(BramerelMap.OnFloorChangeListener onFloorChangeListener);

  /**
   * The explicit public modifier adds nothing, because interface methods are public anyway. The
   * listener type belongs to the central building collection, which is the only set of buildings
   * that the selectBuildingById and deprecated selectBuilding methods are documented to accept.
   */
  public void addOnCentralBuildingCollectionChangeListener(
      BramerelMap.OnCentralBuildingCollectionChangeListener listener);

  /**
   * Counterpart of the add method above; it takes the same listener type, so a listener can be
   * unregistered after it was added.
   */
  public void removeOnCentralBuildingCollectionChangeListener(
      BramerelMap.OnCentralBuildingCollectionChangeListener listener);


  /**
   * Select building
   * <li/><p>This method should only be used to select building which in the
   * <u>central building collection</u>
   *
   * @param buildingName the building name to be selected (only available for
   *                     central building collection)
   */
  @Deprecated
  void selectBuilding(@NonNull String buildingName);

  /**
   * Select building
   * <li/><p>This method should only be used to select building which in the
   * <u>central building collection</u>
   *
   * @param buildingName the building name to be selected (only available for
   *                     central building collection)
   * @param padding      the screen pixel padding, usually used to specify additional
   *                     padding such as an ActionBar or some other visible obscuring UI to the
   *                     {@link Insets}.
   * @param insets       the {@link Insets} offer a way to specify the amount of screen pixel
   *                     padding  {@link Insets#left}, {@link Insets#right}, {@link Insets#top} and
   *                     {@link Insets#bottom} in pixels
   */
  @Deprecated
  void selectBuilding(@NonNull String buildingName, int padding, Insets insets);

  /**
   * Select floor
   *
   * @param floorNumber floorNumber of the floor to be selected
   * @deprecated The method was replaced by {@link #selectFloorById(String)}, floors can be
   * obtained from {@link IndoorBuilding#getFloors()}
   */
  @Deprecated
  void selectFloor(@NonNull String floorNumber);

  /**
   * Select floor
   *
   * @param floorNumber floorNumber of the floor to be selected
   * @param padding     the screen pixel padding, usually used to specify additional
   *                    padding such as an ActionBar or some other visible obscuring UI to the
   *                    {@link Insets}.
   * @param insets      the {@link Insets} offer a way to specify the amount of screen pixel
   *                    padding  {@link Insets#left}, {@link Insets#right}, {@link Insets#top} and
   *                    {@link Insets#bottom} in pixels
   * @deprecated The method was replaced by {@link #selectFloorById(String, int, Insets)}, floors
   * can be obtained from {@link IndoorBuilding#getFloors()}
   */
  @Deprecated
  void selectFloor(@NonNull String floorNumber, int padding, Insets insets);

  /**
   * Select building<br/>
   * This method should only be used to select building which in the
   * <u>central building collection</u>
   *
   * @param venueId      the venue id to select
   * @param buildingName the building name to be selected (only available for
   *                     central building collection)
   */
  @Deprecated
  void selectBuilding(@NonNull String venueId, @NonNull String buildingName);

  /**
   * Select building<br/>
   * This method should only be used to select building which in the <u>central building collection</u>
   *
   * @param venueId      the venue id to select
   * @param buildingName the building name to be selected (only available for
   *                     central building collection)
   * @param padding      the screen pixel padding, usually used to specify additional
   *                     padding such as an ActionBar or some other visible obscuring UI to the
   *                     {@link Insets}.
   * @param insets       the {@link Insets} offer a way to specify the amount of screen pixel
   *                     padding  {@link Insets#left}, {@link Insets#right}, {@link Insets#top} and
   *                     {@link Insets#bottom} in pixels
   */
  @Deprecated
  void selectBuilding(@NonNull String venueId, @NonNull String buildingName,
      int padding, Insets insets);


  /**
   * Add listener for when user clicked on map.
   */
  @Deprecated
  void addOnMapClickListener(BramerelMap.OnMapClickListener onMapClickListener);

  /**
   * Remove listener for when user clicked on map.
   */
  @Deprecated
  void removeOnMapClickListener(BramerelMap.OnMapClickListener onMapClickListener);

  /**
   * Add listener for when the user long clicks on map
   */
  @Deprecated
  void addOnMapLongClickListener(BramerelMap.OnMapLongClickListener onMapLongClickListener);

  /**
   * Remove listener for when the user long clicks on map
   */
  @Deprecated
  void removeOnMapLongClickListener(BramerelMap.OnMapLongClickListener onMapLongClickListener);


  /**
   * Add listener for when user clicked on map.
   */
  void addOnMapClickedListener(BramerelMap.OnMapClickedListener onMapClickListener);

  /**
   * Remove listener for when user clicked on map.
   */
  void removeOnMapClickedListener(BramerelMap.OnMapClickedListener onMapClickListener);

  /**
   * Add listener for when the user long clicks on map
   */
  void addOnMapLongClickedListener(BramerelMap.OnMapLongClickedListener onMapLongClickListener);

  /**
   * Remove listener for when the user long clicks on map
   */
  void removeOnMapLongClickedListener(BramerelMap.OnMapLongClickedListener onMapLongClickedListener);

  /**
   * Add listener for when user changes floor.
   */
  void addOnFloorChangedListener(BramerelMap.OnFloorChangedListener onFloorChangedListener);

  /**
   * Remove listener that gets called when a floor has changed.
   */
  void removeOnFloorChangedListener(BramerelMap.OnFloorChangedListener onFloorChangedListener);



  /**
   * Add listener for when a indoor POI icon is clicked.
   */
  void addOnIndoorPoiClickListener(BramerelMap.OnIndoorPoiClickListener onIndoorPoiClickListener);

  /**
   * Remove listener for when a indoor POI icon is clicked.
   */
  void removeOnIndoorPoiClickListener(BramerelMap.OnIndoorPoiClickListener listener);

  /**
   * Show a bramerel point annotation on the map
   * </br>
   *
   * @return the show bramerel point annotation
   */
  BramerelPointAnnotation addBramerelPointAnnotation(
      final BramerelPointAnnotationOptions bramerelPointAnnotationOptions);

  /**
   * Add multiple {@link BramerelPointAnnotation} on the map.
   */
  List<BramerelPointAnnotation> addBramerelPointAnnotations(
      final List<BramerelPointAnnotationOptions> options);


  /**
   * Registers for clicks on point annotations, meaning the ones created through
   * addBramerelPointAnnotation or addBramerelPointAnnotations.
   */
  void addOnBramerelPointAnnotationClickListener(
      BramerelMap.OnBramerelPointAnnotationClickListener listener);

  /**
   * Counterpart of the add method above; it takes the same listener type, so a registered click
   * listener can be dropped again.
   */
  void removeOnBramerelPointAnnotationClickListener(
      BramerelMap.OnBramerelPointAnnotationClickListener listener);

  /**
   * Remove a {@link com.bramerel.map.mapxusmap.api.map.model.overlay.BramerelPointAnnotation} of the
   * map.
   */
  void removeBramerelPointAnnotation(final BramerelPointAnnotation bramerelPointAnnotation);

  /**
   * Show the {@link com.bramerel.map.mapxusmap.api.map.model.overlay.BramerelPointAnnotation} , clear
   * all annotations is calling the method {@link #removeBramerelPointAnnotations()}.
   */
  void showBramerelPointAnnotation(BramerelPointAnnotation bramerelPointAnnotation);

  /**
   * Show an array of {@link com.bramerel.map.mapxusmap.api.map.model.overlay.BramerelPointAnnotation}
   * , clear all annotations is calling the method {@link #removeBramerelPointAnnotations()} .
   */
  void showBramerelPointAnnotations(List<BramerelPointAnnotation> bramerelPointAnnotations);

  /**
   * Hide the {@link com.bramerel.map.mapxusmap.api.map.model.overlay.BramerelPointAnnotation}, clear
   * all annotations is calling the method {@link #removeBramerelPointAnnotations()}.
   */
  void hideBramerelPointAnnotation(BramerelPointAnnotation bramerelPointAnnotation);

  /**
   * Hide an array of {@link com.bramerel.map.mapxusmap.api.map.model.overlay.BramerelPointAnnotation},
   * clear all annotations is calling the method {@link #removeBramerelPointAnnotations()} .
   */
  void hideBramerelPointAnnotations(List<BramerelPointAnnotation> bramerelPointAnnotations);

  /**
   * Remove all {@link com.bramerel.map.mapxusmap.api.map.model.overlay.BramerelPointAnnotation} shown
   * by {@link #addBramerelPointAnnotations(List)} and {@link #addBramerelPointAnnotation(BramerelPointAnnotationOptions)}
   * of the map.
   */
  void removeBramerelPointAnnotations();

  /**
   * Return a list of {@link com.bramerel.map.mapxusmap.api.map.model.overlay.BramerelPointAnnotation} shown by
   * {@link #addBramerelPointAnnotations(List)} and {@link #addBramerelPointAnnotation(BramerelPointAnnotationOptions)}
   */
  List<BramerelPointAnnotation> getBramerelPointAnnotations();

  /**
   * Return a Map of {@link com.bramerel.map.mapxusmap.api.map.model.overlay.BramerelPointAnnotation} shown by
   * {@link #addBramerelPointAnnotations(List)} and {@link #addBramerelPointAnnotation(BramerelPointAnnotationOptions)}
   *
   * @deprecated use {@link #getBramerelPointAnnotations()} instead
   */
  @Deprecated
  Map<String, BramerelPointAnnotation> getAllBramerelPointAnnotations();

  /**
   * Notify BramerelMap when the map is going into onResume state
   */
  void onResume();

  /**
   * Notify Bramerel when the map is going into onPause state
   */
  void onPause();


  /**
   * Notify Bramerel provider when the map should be destroyed
   */
  void onDestroy();

}
