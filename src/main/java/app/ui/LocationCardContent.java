/*
 * Composes a full-screen location card as one column: a header row with a round quick-GPS button,
 * the title and an optional live-status line; a weighted, clipped map box with overlays, a bearing
 * row, zoom and locate buttons and a status caption; and a bottom panel with the address, distance
 * and accuracy details, the action rows and an error line. Every value drawn comes from the fields
 * captured in the constructor. The MutableState fields are shared with the callbacks built here,
 * so a value one action writes is read on the next recomposition. Each callback is kept in the
 * composer's slot table and rebuilt only when the inputs it is keyed on change. Layout nodes are
 * opened with startReusableNode and closed with endGroup(true) or ColorMath.endGroups in nesting
 * order, so opens and closes must stay balanced whenever the layout is edited.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.sync.ActionRunnable;
import app.sync.ActionTask2;
import app.tasks.ColorMath;
import app.tasks2.FlingCurve;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import compose.ComposeScope;
import compose.Composables;
import compose.Composer;
import compose.ComposerEmpty;
import compose.Empty;
import compose.MutableState;
import compose.State;

import composition.ComposerGroupHelper;

import ui.Alignment;
import ui.AlignmentHorizontal;
import ui.AlignmentVertical;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierUtils;

import layout.Arrangement;
import layout.ArrangementSpec;
import layout.BoxPolicies;
import layout.DefaultValues;
import layout.DensityLocals;
import layout.FillParentModifiers;
import layout.MeasurePolicies;
import layout.MeasurePolicy;
import layout.RowColumnPolicies;
import layout.RowMeasurePolicy;
import layout.SizeModifiers;
import layout.WeightModifiers;

import graphics.Brush;
import graphics.Color2;
import graphics.ColorBrush;
import graphics.SolidColor;

import drawing.BackgroundModifier;

import shapes.ShapeHolder;

import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.ImageVectorDefaults;

import measure.MeasurePolicyLayout;

import node.ComposeNodeFactory;
import node.ComposeNodeSetter;
import node.ComposeUiNodeSetters;

import material.TextComposables;
import text.TextStyleCompat;
import fonts.FontWeights;
import fonts.TextStyleHolder;
import res.StringResources;
import kotlin.jvm.internal.Intrinsics;
import collections.ArrayOps;
import collections.CollectionUtils;
import dimension.Dp;
import app.map.MapStyle;
import metadata.MetadataParser;

import im.amika.core.GeoPoint;
import im.amika.core.LocationRules;
import im.amika.core.MapScale;
import im.amika.core.Store;

import java.util.List;
import java.util.WeakHashMap;

/**
 * Holds every input of one card as final fields and draws the card when invoked as a two-argument
 * function of composer and changed flags. The constructor only stores its arguments; all work
 * happens in invoke.
 */
public final class LocationCardContent implements Function2 {
    public final AppColors $appColors;
    public final float $fieldMinWidthDp;
    public final Function0 $onQuickGpsSet;
    public final String $title;
    public final GeoPoint $loc;
    public final boolean $isLiveRow;
    public final Context $ctx;
    public final long $now;
    public final int $index;
    public final byte[] $data;
    public final int $size;
    public final Store.Letter $letter;
    public final GeoPoint $myLocation;
    public final LocationState $mapState;
    public final int $itemCount;
    /**
     * This class reads only liveOverlay, expandedIndex and errorText directly; selectedIndex,
     * editingMeetingPoint and markers are handed to the remembered callbacks and to MarkerUpdater,
     * which may read or write them later.
     */
    public final MutableState $selectedIndex$delegate;
    public final MutableState $editingMeetingPoint$delegate;
    public final MutableState $liveOverlay$delegate;
    public final MutableState $markers$delegate;
    public final Function0 $onStop;
    /**
     * Holds a Boolean despite its name: invoke casts its value to Boolean, and true selects the
     * expanded menu branch, so it must never hold null.
     */
    public final MutableState $expandedIndex$delegate;
    public final MutableState $errorText$delegate;

    public LocationCardContent(AppColors appColors, float fieldMinWidthDp, Function0 onQuickGpsSet, String title, GeoPoint loc, boolean isLiveRow, Context ctx, long now, int index, byte[] data, int size, Store.Letter letter, GeoPoint myLocation, LocationState mapState, int itemCount, MutableState selectedIndex, MutableState editingMeetingPoint, MutableState liveOverlay, MutableState markers, Function0 onStop, MutableState expandedIndex, MutableState errorText) {
        this.$appColors = appColors;
        this.$fieldMinWidthDp = fieldMinWidthDp;
        this.$onQuickGpsSet = onQuickGpsSet;
        this.$title = title;
        this.$loc = loc;
        this.$isLiveRow = isLiveRow;
        this.$ctx = ctx;
        this.$now = now;
        this.$index = index;
        this.$data = data;
        this.$size = size;
        this.$letter = letter;
        this.$myLocation = myLocation;
        this.$mapState = mapState;
        this.$itemCount = itemCount;
        this.$selectedIndex$delegate = selectedIndex;
        this.$editingMeetingPoint$delegate = editingMeetingPoint;
        this.$liveOverlay$delegate = liveOverlay;
        this.$markers$delegate = markers;
        this.$onStop = onStop;
        this.$expandedIndex$delegate = expandedIndex;
        this.$errorText$delegate = errorText;
    }

    @Override
    public final Object invoke(Object arg, Object changedArg) {
        Composer composer = (Composer) arg;
        // Skips only when the low two bits of the flags equal 2 and the composer allows skipping.
        // Example: flags 6 gives 6 & 3 = 2, so with skipping on the whole body is jumped over;
        // flags 3 gives 3 and the body runs.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Called on every pass that draws, before the root node is opened.
            MapComposablesKt.KeepScreenOn();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            AppColors appColors = this.$appColors;
            Brush brush = ColorBrush.ColorBrushDefault;
            // The root modifier combines fillMaxSize with appColors.background and the default
            // brush; it is built before materialize so the node receives the finished chain.
            Modifier rootBackground = androidx.compose.foundation.a_2.b(fillMaxSize, appColors.background, brush);
            ArrangementSpec top = Arrangement.TOP;
            AlignmentHorizontal start = Alignment.START;
            // The root column, like the text column, panel and stop row below, stacks from the top
            // and aligns children at the start.
            MeasurePolicy rootPolicy = MeasurePolicies.columnMeasurePolicy(top, start, composer, 0);
            // The key hash and local map are read before the node starts so they describe this
            // position in the composition, not the child's.
            int rootKeyHash = composer.compoundKeyHash;
            ComposeScope rootLocals = composer.currentLocalMap();
            Modifier rootModifier = ModifierUtils.materialize(composer, rootBackground);
            ComposeNodeFactory factory = ComposeUiNodeSetters.CONSTRUCTOR;
            // Emit sequence repeated for every node below: on first composition (inserting) a
            // fresh node is created from the factory, otherwise the existing node is reused; then
            // measure policy, locals, key hash and modifier are pushed to it in that order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposeUiNodeSetters.SET_MEASURE_POLICY;
            Composables.updateNode(composer, rootPolicy, setMeasurePolicy);
            ComposeNodeSetter setLocalMap = ComposeUiNodeSetters.SET_LOCAL_MAP;
            Composables.updateNode(composer, rootLocals, setLocalMap);
            ComposeNodeSetter setKeyHash = ComposeUiNodeSetters.SET_KEY_HASH;
            // The key hash is written only on insert or when the remembered value no longer
            // matches. Example: remembered 41 and current 41 skips the write; remembered 41 and
            // current 57 rewrites it.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rootKeyHash)) {
                ComposerGroupHelper.updateCompositeKeyHash(rootKeyHash, composer, rootKeyHash, setKeyHash);
            }
            ComposeNodeSetter setModifier = ComposeUiNodeSetters.SET_MODIFIER;
            Composables.updateNode(composer, rootModifier, setModifier);

            // Header row: quick-GPS button, title and live status.
            Modifier headerBase = SizeModifiers.statusBarsPadding(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F));
            // Dp paddings reused below: largePadding for the header, the text column and the
            // buttons column; smallPadding for the header and the panel.
            float largePadding = 12;
            float smallPadding = 8;
            Modifier headerPadded = androidx.compose.foundation.layout.a_2.m(headerBase, largePadding, smallPadding);
            AlignmentVertical centerVertically = Alignment.CENTER_VERTICALLY;
            RowMeasurePolicy headerPolicy = BoxPolicies.rowMeasurePolicy(Arrangement.START, centerVertically, composer, 48);
            int headerKeyHash = composer.compoundKeyHash;
            ComposeScope headerLocals = composer.currentLocalMap();
            Modifier headerModifier = ModifierUtils.materialize(composer, headerPadded);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.updateNode(composer, headerPolicy, setMeasurePolicy);
            Composables.updateNode(composer, headerLocals, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                ComposerGroupHelper.updateCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            Composables.updateNode(composer, headerModifier, setModifier);
            // The 44 dp circle clip comes first in the chain, and the surface colour and click
            // handling are layered onto that clipped modifier.
            Modifier filledCircle = BackgroundModifier.clip(androidx.compose.foundation.layout.c_2.m(modifierCompanion, 44), ShapeHolder.CIRCLE);
            long surface = appColors.surface;
            Modifier circleBackground = androidx.compose.foundation.a_2.b(filledCircle, surface, brush);
            // Keeps one click wrapper per onQuickGpsSet instance: a new DelegatingAction is stored
            // only when the callback changed or the slot still holds the EMPTY sentinel, so the
            // clickable modifier sees the same function across recompositions.
            composer.startReplaceGroup(1894345873);
            Function0 onQuickGpsSet = this.$onQuickGpsSet;
            boolean quickGpsChanged = composer.changed(onQuickGpsSet);
            Object quickGpsValue = composer.rememberedValue();
            Empty empty = ComposerEmpty.EMPTY;
            if (quickGpsChanged || quickGpsValue == empty) {
                quickGpsValue = new DelegatingAction(onQuickGpsSet::invoke, 24);
                composer.updateRememberedValue(quickGpsValue);
            }
            Function0 onIconClick = (Function0) quickGpsValue;
            composer.endGroup(false);
            Modifier clickableCircle = androidx.compose.foundation.a_2.f(circleBackground, false, null, onIconClick, 7);
            MeasurePolicyLayout iconPolicy = RowColumnPolicies.boxMeasurePolicy(Alignment.CENTER, false);
            int iconKeyHash = composer.compoundKeyHash;
            ComposeScope iconLocals = composer.currentLocalMap();
            Modifier iconModifier = ModifierUtils.materialize(composer, clickableCircle);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.updateNode(composer, iconPolicy, setMeasurePolicy);
            Composables.updateNode(composer, iconLocals, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), iconKeyHash)) {
                ComposerGroupHelper.updateCompositeKeyHash(iconKeyHash, composer, iconKeyHash, setKeyHash);
            }
            Composables.updateNode(composer, iconModifier, setModifier);
            // The icon sits in a box centred in the circle and uses textPrimary.
            IconsKt.locationIcon(16, 6, appColors.textPrimary, composer);
            composer.endGroup(true);
            // The text column starts largePadding after the icon circle.
            Modifier textColumnPadded = androidx.compose.foundation.layout.a_2.n(FillParentModifiers.rowWeight(), largePadding, 0.0F, 2);
            MeasurePolicy textColumnPolicy = MeasurePolicies.columnMeasurePolicy(top, start, composer, 0);
            int textColumnKeyHash = composer.compoundKeyHash;
            ComposeScope textColumnLocals = composer.currentLocalMap();
            Modifier textColumnModifier = ModifierUtils.materialize(composer, textColumnPadded);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.updateNode(composer, textColumnPolicy, setMeasurePolicy);
            Composables.updateNode(composer, textColumnLocals, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), textColumnKeyHash)) {
                ComposerGroupHelper.updateCompositeKeyHash(textColumnKeyHash, composer, textColumnKeyHash, setKeyHash);
            }
            Composables.updateNode(composer, textColumnModifier, setModifier);
            TextStyleHolder baseStyle = TextStyles.BASE;
            // Title uses 17 sp bold in textPrimary.
            TextStyleCompat titleStyle = Typography.textStyle(17, FontWeights.BOLD);
            String title = this.$title;
            long textPrimary = appColors.textPrimary;
            TextComposables.text(title, null, textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, titleStyle, composer, 0, 3072, 57338);
            // The replace group wraps the optional status line so its slots stay separate from the
            // map box that follows, whether or not the line is drawn.
            composer.startReplaceGroup(1709023011);
            GeoPoint loc = this.$loc;
            boolean live = loc.isLive();
            boolean isLiveRow = this.$isLiveRow;
            Context ctx = this.$ctx;
            if (live) {
                composer.startReplaceGroup(1709024426);
                // On the live row the text is the time left, from loc.remaining at the captured
                // $now, formatted with ctx; on other rows a fixed string resource is used. The
                // inner group is needed because stringResource is a composable call made on only
                // one branch.
                String text = isLiveRow ? MapComposablesKt.formatRemaining(ctx, loc.remaining(this.$now)) : StringResources.stringResource(2131821200, composer);
                composer.endGroup(false);
                TextStyleCompat statusStyle = Typography.textStyle(12, FontWeights.NORMAL);
                TextComposables.text(text, null, appColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 0, 0, 65530);
            }
            // The flags line up with what is still open here: the status replace group, then the
            // text column and the header row nodes, which are not closed elsewhere before the map
            // box starts.
            ColorMath.endGroups(composer, false, true, true);

            // Map area with its overlays and buttons.
            Modifier weightedHeight = WeightModifiers.weight(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), 1.0F);
            // Clipping to bounds keeps the map and its overlays from drawing outside the box.
            Modifier mapClipped = BackgroundModifier.clipToBounds(weightedHeight);
            MeasurePolicyLayout mapPolicy = RowColumnPolicies.boxMeasurePolicy(Alignment.TOP_START, false);
            int mapKeyHash = composer.compoundKeyHash;
            ComposeScope mapLocals = composer.currentLocalMap();
            Modifier mapModifier = ModifierUtils.materialize(composer, mapClipped);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.updateNode(composer, mapPolicy, setMeasurePolicy);
            Composables.updateNode(composer, mapLocals, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), mapKeyHash)) {
                ComposerGroupHelper.updateCompositeKeyHash(mapKeyHash, composer, mapKeyHash, setKeyHash);
            }
            Composables.updateNode(composer, mapModifier, setModifier);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            composer.startReplaceGroup(1894374193);
            // Remembered with no keys, so the zoom is computed only on first composition and later
            // changes to loc do not re-fit it. A null accuracy is passed as 0.0, together with the
            // latitude, 150.0, 16 and 3.
            Object zoomValue = composer.rememberedValue();
            if (zoomValue == empty) {
                MapScale scale = MapScale.INSTANCE;
                Double accuracy = loc.getAccuracy();
                zoomValue = (double) scale.zoomToFit(accuracy != null ? accuracy.doubleValue() : 0.0, loc.getLat(), 150.0, 16, 3);
                composer.updateRememberedValue(zoomValue);
            }
            double zoom = ((Number) zoomValue).doubleValue();
            composer.endGroup(false);
            composer.startReplaceGroup(1894382766);
            // The map-ready callback is rebuilt only when title or index changes; the state
            // holders it captures are not keys.
            boolean titleChanged = composer.changed(title);
            int index = this.$index;
            boolean initDirty = titleChanged | composer.changedInt(index);
            Object initValue = composer.rememberedValue();
            MutableState selectedIndex = this.$selectedIndex$delegate;
            MutableState editingMeetingPoint = this.$editingMeetingPoint$delegate;
            MutableState liveOverlay = this.$liveOverlay$delegate;
            if (initDirty || initValue == empty) {
                initValue = new MapInitializer(index, selectedIndex, editingMeetingPoint, title, liveOverlay);
                composer.updateRememberedValue(initValue);
            }
            Function1 onMapReady = (Function1) initValue;
            composer.endGroup(false);
            composer.startReplaceGroup(1894423460);
            // The plain | operator, not ||, makes every changed call run on each pass, so each key
            // is compared and recorded in the same order every time even after one is already
            // known to be dirty.
            boolean locDirty = composer.changedInstance(loc) | composer.changedBoolean(isLiveRow) | composer.changedInstance(ctx);
            byte[] data = this.$data;
            boolean dataDirty = locDirty | composer.changedInstance(data) | composer.changedInt(index);
            int size = this.$size;
            boolean sizeDirty = dataDirty | composer.changedInt(size);
            Store.Letter letter = this.$letter;
            boolean letterDirty = sizeDirty | composer.changedInstance(letter);
            GeoPoint myLocation = this.$myLocation;
            boolean myLocationDirty = letterDirty | composer.changedInstance(myLocation);
            State overlayState = liveOverlay;
            LocationState mapState = this.$mapState;
            boolean mapStateDirty = myLocationDirty | composer.changedInstance(mapState);
            int itemCount = this.$itemCount;
            boolean updaterDirty = mapStateDirty | composer.changedInt(itemCount);
            Object updaterValue = composer.rememberedValue();
            // MarkerUpdater is rebuilt when any of loc, isLiveRow, ctx, data, index, size, letter,
            // myLocation, mapState or itemCount changes; the markers and editingMeetingPoint
            // holders it also receives are not keys.
            if (updaterDirty || updaterValue == empty) {
                updaterValue = new MarkerUpdater(loc, myLocation, index, mapState, isLiveRow, ctx, data, size, letter, this.$markers$delegate, itemCount, editingMeetingPoint);
                composer.updateRememberedValue(updaterValue);
            }
            Function1 onMapUpdate = (Function1) updaterValue;
            composer.endGroup(false);
            // The map receives the once-computed zoom plus both callbacks; onMapReady and
            // onMapUpdate keep their identity between recompositions unless their keys change.
            MapComposablesKt.OsmMapView(loc, zoom, fillMaxSize, onMapReady, onMapUpdate);
            composer.startReplaceGroup(1894509361);
            // The pulse is drawn only for a live location on the live row and only once
            // liveOverlay holds an overlay; while it is still null nothing is drawn.
            if (loc.isLive() && isLiveRow) {
                MarkerOverlay locationOverlay2 = (MarkerOverlay) overlayState.getValue();
                if (locationOverlay2 != null) {
                    Modifier overlayModifier = boxScope.b();
                    MapComposablesKt.LocationPulse(locationOverlay2, androidx.compose.ui.graphics.Color.fromPacked(appColors.accent), overlayModifier);
                }
            }
            composer.endGroup(false);
            composer.startReplaceGroup(1894517025);
            // The bearing row needs the user's own position and is hidden when the letter is the
            // user's own (getMine true). It sits top-centre with 10 dp top padding.
            if (myLocation != null && !letter.getMine()) {
                MapComposablesKt.BearingRow(myLocation, loc, mapState, androidx.compose.foundation.layout.a_2.p(boxScope.a(modifierCompanion, Alignment.TOP_CENTER), 0.0F, 10, 0.0F, 0.0F, 13));
            }
            composer.endGroup(false);
            composer.startReplaceGroup(1894523280);
            // The zoom and locate buttons exist only while myLocation is known; they stack 10 dp
            // apart at the centre-end edge of the map, inset by largePadding.
            if (myLocation != null) {
                Modifier buttonsPadded = androidx.compose.foundation.layout.a_2.l(boxScope.a(modifierCompanion, Alignment.CENTER_END), largePadding);
                MeasurePolicy buttonsPolicy = MeasurePolicies.columnMeasurePolicy(Arrangement.spacedBy(10), start, composer, 6);
                int buttonsKeyHash = composer.compoundKeyHash;
                ComposeScope buttonsLocals = composer.currentLocalMap();
                Modifier buttonsModifier = ModifierUtils.materialize(composer, buttonsPadded);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Composables.updateNode(composer, buttonsPolicy, setMeasurePolicy);
                Composables.updateNode(composer, buttonsLocals, setLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), buttonsKeyHash)) {
                    ComposerGroupHelper.updateCompositeKeyHash(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash);
                }
                Composables.updateNode(composer, buttonsModifier, setModifier);
                // The zoom-out icon is built once and cached.
                ImageVector zoomOutIcon = StringResources.zoomOutMapIcon;
                if (zoomOutIcon == null) {
                    // flingCurve collects four closed subpaths, which are added as a single
                    // black-filled path; the result is stored in the static field so later
                    // compositions skip the build.
                    ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.ZoomOutMap", false);
                    int defaultFillType = ImageVectorDefaults.DEFAULT_FILL_TYPE;
                    SolidColor path = new SolidColor(Color2.BLACK);
                    FlingCurve flingCurve = new FlingCurve(4);
                    flingCurve.moveTo(15.0f, 3.0f);
                    flingCurve.lineToRelative(2.3f, 2.3f);
                    flingCurve.lineToRelative(-2.89f, 2.87f);
                    flingCurve.lineToRelative(1.42f, 1.42f);
                    flingCurve.lineTo(18.7f, 6.7f);
                    flingCurve.lineTo(21.0f, 9.0f);
                    flingCurve.verticalLineTo(3.0f);
                    flingCurve.horizontalLineTo(15.0f);
                    flingCurve.close();
                    flingCurve.moveTo(3.0f, 9.0f);
                    flingCurve.lineToRelative(2.3f, -2.3f);
                    flingCurve.lineToRelative(2.87f, 2.89f);
                    flingCurve.lineToRelative(1.42f, -1.42f);
                    flingCurve.lineTo(6.7f, 5.3f);
                    flingCurve.lineTo(9.0f, 3.0f);
                    flingCurve.horizontalLineTo(3.0f);
                    flingCurve.verticalLineTo(9.0f);
                    flingCurve.close();
                    flingCurve.moveTo(9.0f, 21.0f);
                    flingCurve.lineToRelative(-2.3f, -2.3f);
                    flingCurve.lineToRelative(2.89f, -2.87f);
                    flingCurve.lineToRelative(-1.42f, -1.42f);
                    flingCurve.lineTo(5.3f, 17.3f);
                    flingCurve.lineTo(3.0f, 15.0f);
                    flingCurve.verticalLineToRelative(6.0f);
                    flingCurve.horizontalLineTo(9.0f);
                    flingCurve.close();
                    flingCurve.moveTo(21.0f, 15.0f);
                    flingCurve.lineToRelative(-2.3f, 2.3f);
                    flingCurve.lineToRelative(-2.87f, -2.89f);
                    flingCurve.lineToRelative(-1.42f, 1.42f);
                    flingCurve.lineToRelative(2.89f, 2.87f);
                    flingCurve.lineTo(15.0f, 21.0f);
                    flingCurve.horizontalLineToRelative(6.0f);
                    flingCurve.verticalLineTo(15.0f);
                    flingCurve.close();
                    ImageVectorBuilder.addPath(imageVectorBuilder, flingCurve.nodes, 0, path);
                    zoomOutIcon = imageVectorBuilder.build();
                    StringResources.zoomOutMapIcon = zoomOutIcon;
                }
                String zoomOutLabel = StringResources.stringResource(2131821236, composer);
                composer.startReplaceGroup(1709199034);
                // The zoom-out action is rebuilt when loc, itemCount or myLocation changes; the
                // two state holders it captures are not keys.
                boolean zoomOutDirty = composer.changedInstance(loc) | composer.changedInt(itemCount) | composer.changedInstance(myLocation);
                Object zoomOutValue = composer.rememberedValue();
                if (zoomOutDirty || zoomOutValue == empty) {
                    LocationPickerAction locationPickerAction = new LocationPickerAction(editingMeetingPoint, selectedIndex, myLocation, loc, itemCount);
                    composer.updateRememberedValue(locationPickerAction);
                    zoomOutValue = locationPickerAction;
                }
                Function0 onZoomOut = (Function0) zoomOutValue;
                composer.endGroup(false);
                MapComposablesKt.NavIconButton(zoomOutIcon, zoomOutLabel, onZoomOut);
                ImageVector locateIcon = vectors.NavigationIcons.myLocation();
                String locateLabel = StringResources.stringResource(2131821237, composer);
                composer.startReplaceGroup(1709211118);
                // Keyed only on myLocation; editingMeetingPoint and selectedIndex are captured as
                // passed on first build.
                boolean locateDirty = composer.changedInstance(myLocation);
                Object locateValue = composer.rememberedValue();
                if (locateDirty || locateValue == empty) {
                    locateValue = new ActionRunnable(myLocation, editingMeetingPoint, selectedIndex, 8);
                    composer.updateRememberedValue(locateValue);
                }
                Function0 onLocate = (Function0) locateValue;
                composer.endGroup(false);
                MapComposablesKt.NavIconButton(locateIcon, locateLabel, onLocate);
                // Closes the buttons column node; the following endGroup closes the replace group
                // opened around the buttons.
                composer.endGroup(true);
            }
            composer.endGroup(false);
            MapStyle indicatorMode = MapTileRenderer.controller;
            MapTileRendererKt.ObserveMapStyle();
            // The status caption is anchored bottom-start inside the map box, and the next
            // endGroup(true) closes the map box node.
            MapComposablesKt.StatusCaption(MapTileRenderer.controller, boxScope.a(modifierCompanion, Alignment.BOTTOM_START));
            composer.endGroup(true);

            // Bottom panel, padded by the larger of the minimum and the system inset.
            Modifier panelBackground = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), surface, brush);
            float bottomPad = MapComposablesKt.rememberDensityDp().value;
            Dp minBottom = new Dp(this.$fieldMinWidthDp);
            WeakHashMap insetsByView = DefaultValues.insetsByView;
            // The bottom padding is the larger of the minimum and the navigation-bar inset, plus
            // bottomPad. Example: minimum 16 and inset 24 give 24 + bottomPad; with inset 0 the
            // result is 16 + bottomPad.
            float systemBottom = SizeModifiers.asPaddingValues(DensityLocals.current(composer).navigationBars, composer).calculateBottomPadding();
            Dp systemBottomDp = new Dp(systemBottom);
            Modifier panelPadded = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.a_2.p(panelBackground, 0.0F, 0.0F, 0.0F, (minBottom.compareTo(systemBottomDp) < 0 ? systemBottomDp : minBottom).value + bottomPad, 7), 0.0F, smallPadding, 1);
            MeasurePolicy panelPolicy = MeasurePolicies.columnMeasurePolicy(top, start, composer, 0);
            int panelKeyHash = composer.compoundKeyHash;
            ComposeScope panelLocals = composer.currentLocalMap();
            Modifier panelModifier = ModifierUtils.materialize(composer, panelPadded);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.updateNode(composer, panelPolicy, setMeasurePolicy);
            Composables.updateNode(composer, panelLocals, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), panelKeyHash)) {
                ComposerGroupHelper.updateCompositeKeyHash(panelKeyHash, composer, panelKeyHash, setKeyHash);
            }
            Composables.updateNode(composer, panelModifier, setModifier);
            // Shows the address or coordinates, passing whether the letter is the user's own.
            String locationTitle = MapComposablesKt.addressOrCoords(loc, letter.getMine());
            FontWeights semiBold = FontWeights.SEMI_BOLD;
            TextStyleCompat locationStyle = Typography.textStyle(15, semiBold);
            float textPadding = 20;
            float tinyPadding = 4;
            TextComposables.text(locationTitle, androidx.compose.foundation.layout.a_2.m(modifierCompanion, textPadding, tinyPadding), appColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, locationStyle, composer, 48, 0, 65528);
            composer.startReplaceGroup(1894573457);
            String distanceText;
            // Distance uses the same condition as the bearing row, so it appears only when the own
            // position is known and the letter is someone else's.
            if (myLocation != null && !letter.getMine()) {
                Object[] formatArgs = new Object[1];
                formatArgs[0] = LocationFormats.formatDistance(ctx, LocationRules.INSTANCE.distance(myLocation, loc));
                distanceText = StringResources.formattedStringResource(2131821244, formatArgs, composer);
            } else {
                distanceText = null;
            }
            composer.endGroup(false);
            // listOfNotNull drops missing parts. Example: a distance string with a null accuracy
            // leaves one element, shown without a separator; two strings are joined as "distance ·
            // accuracy".
            List details = ArrayOps.listOfNotNull(new String[]{distanceText, LocationFormats.formatAccuracy(ctx, loc.getAccuracy())});
            composer.startReplaceGroup(1894583489);
            // With neither distance nor accuracy the details line is not drawn at all.
            if (!details.isEmpty()) {
                String text2 = CollectionUtils.joinToString(details, " · ", null, null, null, 62);
                TextStyleCompat detailsStyle = Typography.textStyle(13, FontWeights.NORMAL);
                TextComposables.text(text2, androidx.compose.foundation.layout.a_2.n(modifierCompanion, textPadding, 0.0F, 2), appColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, detailsStyle, composer, 48, 0, 65528);
            }
            composer.endGroup(false);
            SizeModifiers.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, tinyPadding));
            MutableState expanded = this.$expandedIndex$delegate;
            boolean isExpanded = (Boolean) expanded.getValue();
            State errorText = this.$errorText$delegate;
            // The two branches open replace groups with different keys, so toggling expanded swaps
            // their slot contents instead of reusing one branch's remembered callbacks for the
            // other.
            if (isExpanded) {
                composer.startReplaceGroup(-1397153345);
                composer.startReplaceGroup(1894598679);
                Object collapseValue = composer.rememberedValue();
                // Remembered with no keys: built once per slot, capturing only the expanded
                // holder.
                if (collapseValue == empty) {
                    collapseValue = new ResetStateAction(13, expanded);
                    composer.updateRememberedValue(collapseValue);
                }
                Function0 onCollapse = (Function0) collapseValue;
                composer.endGroup(false);
                composer.startReplaceGroup(1894600515);
                // Rebuilt when ctx changes; errorText is handed to the action along with ctx.
                boolean ctxChanged = composer.changedInstance(ctx);
                Object detailsActionValue = composer.rememberedValue();
                if (ctxChanged || detailsActionValue == empty) {
                    detailsActionValue = new ActionTask2(ctx, 16, errorText);
                    composer.updateRememberedValue(detailsActionValue);
                }
                Function0 onDetailsAction = (Function0) detailsActionValue;
                composer.endGroup(false);
                // The menu receives both positions plus the collapse and details callbacks.
                MapComposablesKt.OpenInMapsMenu(loc, myLocation, onCollapse, onDetailsAction);
                String hideLabel = StringResources.stringResource(2131820960, composer);
                composer.startReplaceGroup(1894604887);
                Object hideValue = composer.rememberedValue();
                // Keyed like the collapse action: built once and tied only to the expanded holder.
                if (hideValue == empty) {
                    hideValue = new ResetStateAction(14, expanded);
                    composer.updateRememberedValue(hideValue);
                }
                Function0 onHide = (Function0) hideValue;
                composer.endGroup(false);
                MapComposablesKt.ActionRow(hideLabel, null, onHide);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1396723747);
                String moreLabel = StringResources.stringResource(2131821230, composer);
                composer.startReplaceGroup(1894608694);
                Object expandValue = composer.rememberedValue();
                // Built once per slot; like the other ResetStateAction instances it captures only
                // the expanded holder.
                if (expandValue == empty) {
                    expandValue = new ResetStateAction(15, expanded);
                    composer.updateRememberedValue(expandValue);
                }
                Function0 onExpand = (Function0) expandValue;
                composer.endGroup(false);
                MapComposablesKt.ActionRow(moreLabel, null, onExpand);
                String coordinatesLabel = StringResources.stringResource(2131821243, composer);
                String coordinates = MapComposablesKt.formatCoordinates(loc);
                composer.startReplaceGroup(1894612358);
                // Rebuilt when ctx or loc changes, and receives errorText together with them.
                boolean coordinatesDirty = composer.changedInstance(ctx) | composer.changedInstance(loc);
                Object coordinatesValue = composer.rememberedValue();
                if (coordinatesDirty || coordinatesValue == empty) {
                    ActionRunnable actionRunnable = new ActionRunnable(ctx, loc, errorText, 7, (byte) 0);
                    composer.updateRememberedValue(actionRunnable);
                    coordinatesValue = actionRunnable;
                }
                Function0 onCoordinates = (Function0) coordinatesValue;
                composer.endGroup(false);
                MapComposablesKt.ActionRow(coordinatesLabel, coordinates, onCoordinates);
                // The stop row appears only on the live row of the user's own letter, and only
                // while collapsed.
                if (letter.getMine() && isLiveRow) {
                    Modifier stopBase = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
                    composer.startReplaceGroup(1894621072);
                    Function0 onStop = this.$onStop;
                    // Same pattern as the quick-GPS wrapper: a new DelegatingAction only when the
                    // onStop instance changes.
                    boolean stopChanged = composer.changed(onStop);
                    Object stopValue = composer.rememberedValue();
                    if (stopChanged || stopValue == empty) {
                        stopValue = new DelegatingAction(onStop::invoke, 25);
                        composer.updateRememberedValue(stopValue);
                    }
                    Function0 onStopClick = (Function0) stopValue;
                    composer.endGroup(false);
                    Modifier stopPadded = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.f(stopBase, false, null, onStopClick, 7), textPadding, 11);
                    MeasurePolicy stopPolicy = MeasurePolicies.columnMeasurePolicy(top, start, composer, 0);
                    int stopKeyHash = composer.compoundKeyHash;
                    ComposeScope stopLocals = composer.currentLocalMap();
                    Modifier stopModifier = ModifierUtils.materialize(composer, stopPadded);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Composables.updateNode(composer, stopPolicy, setMeasurePolicy);
                    Composables.updateNode(composer, stopLocals, setLocalMap);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), stopKeyHash)) {
                        ComposerGroupHelper.updateCompositeKeyHash(stopKeyHash, composer, stopKeyHash, setKeyHash);
                    }
                    Composables.updateNode(composer, stopModifier, setModifier);
                    String stopLabel = StringResources.stringResource(2131821203, composer);
                    TextStyleCompat stopStyle = Typography.textStyle(16, semiBold);
                    // Stop label uses 16 sp semi-bold in the danger colour.
                    TextComposables.text(stopLabel, null, appColors.danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, stopStyle, composer, 0, 0, 65530);
                    composer.endGroup(true);
                }
                composer.endGroup(false);
            }
            // Read after both branches, so an error is shown whether the menu is expanded or
            // collapsed.
            String error = (String) errorText.getValue();
            composer.startReplaceGroup(1894632806);
            if (error != null) {
                TextStyleCompat errorStyle = Typography.textStyle(12, FontWeights.NORMAL);
                TextComposables.text(error, androidx.compose.foundation.layout.a_2.m(modifierCompanion, textPadding, tinyPadding), appColors.error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 48, 0, 65528);
            }
            // Closes the error replace group, then the panel node and the root column node, in
            // that order.
            ColorMath.endGroups(composer, false, true, true);
        }
        return Unit.INSTANCE;
    }
}
