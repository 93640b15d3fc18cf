/*
 * Builds a map screen for picking and sharing a location by emitting UI nodes directly through the
 * Composer: a header with a back button and title, a map area with a fixed pin and an optional
 * button shown when a device location exists, and a bottom panel. Click and camera callbacks live
 * in remembered slots and are rebuilt only when the values they capture change. The panel shows
 * exactly one of five states: active sharing, duration choice, permission request, waiting for a
 * location, or sending the current location. Rows for sending a picked point or starting sharing
 * can follow. The MutableState fields are shared between this body and the callbacks it creates,
 * so a callback writing a state changes what the next pass renders.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import activity.ClickHandler;
import kotlin.Unit;
import collections._COLLECTIONS;
import composition.ComposerGroupHelper;
import draw.ClipModifiers;
import draw.ComposeHooks;
import font.FontWeights;
import font.TextStyleHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import graphics.BackgroundShape;
import graphics.ColorBrush;
import app.tasks.ColorMath;
import icons.MapIcons;
import intrinsics.Checks;
import lambdas.ComposableLambda;
import layout.Arrangements;
import layout.BoxLayout;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.ColumnScopes;
import layout.InsetsHolder;
import layout.InsetsHolderCompanion;
import layout.InsetsModifiers;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.RowScopes;
import layout.VerticalArrangement;
import material.Texts;
import measure.MeasurePolicy;
import modifier.Alignments;
import modifier.BoxAlignment;
import modifier.HorizontalAlignment;
import modifier.Modifier;
import modifier.ModifierCompanion;
import modifier.ModifierUtils;
import modifier.VerticalAlignment;
import node.NodeFactory;
import node.NodeSetter;
import node.UiNode;
import node.UiNodeCompanion;
import resources.StringResources;
import runtime.ComposeScope;
import runtime.Composables;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.EmptyMarker;
import runtime.MutableState;
import shape.RoundedShape;
import shape.Shapes;
import style.TextAlignment;
import text.TextStyleCompat;
import unit.Dp;
import vectors.NavigationIcons;
import app.sync.ActionTask;
import app.sync.ActionTask3;
import app.sync.ContinuationLambda;

import im.amika.core.GeoPoint;
import im.amika.core.LocationRules;
import im.amika.core.Saved;
import im.amika.core.Store;

import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Composable body as a two-argument function: invoke receives the Composer and an int of change
 * flags. Every input is fixed in the final fields at construction, so passing new values needs a
 * new instance.
 */
public final class LocationScreen implements Function2 {
    public final AppColors colors;
    public final float minBottomPadding;
    public final Function0 onBack;
    public final GeoPoint deviceLocation;
    public final int cameraRequest;
    public final LocationState mapState;
    public final MutableState mapTarget;
    /**
     * Holds a GeoPoint or null; a non-null value can enable the picked-point row at the end of
     * invoke.
     */
    public final MutableState selectedPoint;
    public final MutableState mapReady;
    public final MutableState followDevice;
    public final MutableState mapZoom;
    public final ClickHandler sharingLauncher;
    public final Function3 onShare;
    public final ClickHandler permissionLauncher;
    public final Context context;
    public final Function1 onSend;
    /**
     * When true, the picked-point row may appear even while a device location is known; when
     * false, it appears only while deviceLocation is null.
     */
    public final boolean manualPickAllowed;
    public final Store.Talk talk;
    /**
     * Holds a Long or null; any non-null value switches the panel to the active-sharing branch and
     * hides both trailing rows.
     */
    public final MutableState sharingUntil;
    /**
     * Read by casting to Boolean and unboxing, so it must never hold null or invoke throws
     * NullPointerException; true opens the duration chooser.
     */
    public final MutableState choosingDuration;
    /**
     * Unboxed the same way as choosingDuration, so it must hold a non-null Boolean; false shows
     * the permission request once sharing and choosing are both off.
     */
    public final MutableState hasPermission;

    public LocationScreen(AppColors colors, float minBottomPadding, Function0 onBack, GeoPoint deviceLocation, int cameraRequest,
            LocationState mapState, MutableState mapTarget, MutableState selectedPoint, MutableState mapReady,
            MutableState followDevice, MutableState mapZoom, ClickHandler sharingLauncher, Function3 onShare,
            ClickHandler permissionLauncher, Context context, Function1 onSend, boolean manualPickAllowed, Store.Talk talk,
            MutableState sharingUntil, MutableState choosingDuration, MutableState hasPermission) {
        this.colors = colors;
        this.minBottomPadding = minBottomPadding;
        this.onBack = onBack;
        this.deviceLocation = deviceLocation;
        this.cameraRequest = cameraRequest;
        this.mapState = mapState;
        this.mapTarget = mapTarget;
        this.selectedPoint = selectedPoint;
        this.mapReady = mapReady;
        this.followDevice = followDevice;
        this.mapZoom = mapZoom;
        this.sharingLauncher = sharingLauncher;
        this.onShare = onShare;
        this.permissionLauncher = permissionLauncher;
        this.context = context;
        this.onSend = onSend;
        this.manualPickAllowed = manualPickAllowed;
        this.talk = talk;
        this.sharingUntil = sharingUntil;
        this.choosingDuration = choosingDuration;
        this.hasPermission = hasPermission;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // When the low two bits of the flags equal 2 and the composer allows skipping, the
        // previous output is kept by jumping to the group end; otherwise the whole tree below is
        // emitted again.
        if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MapComposablesKt.KeepScreenOn();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            AppColors colors = this.colors;
            BackgroundShape rectangle = ColorBrush.DEFAULT_SHAPE;
            // The root column uses fillMaxSize with colors.background; the same fillMaxSize
            // element is later handed to the map view.
            Modifier rootModifier = androidx.compose.foundation.a_2.b(fillMaxSize, colors.background, rectangle);
            VerticalArrangement top = Arrangements.TOP;
            HorizontalAlignment start = Alignments.START;
            ColumnMeasurePolicy rootPolicy = ColumnLayout.columnMeasurePolicy(top, start, composer, 0);
            int rootKey = composer.compoundKeyHash;
            ComposeScope rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ModifierUtils.materialize(composer, rootModifier);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = UiNodeCompanion.CONSTRUCTOR;
            // Every layout node here follows one sequence: startReusableNode, createNode on first
            // insertion or useNode to reuse the existing one, then the measure policy, locals, key
            // hash and modifier setters, and endGroup(true) after its children. Reordering or
            // dropping a step would put the composer's slot table out of step with the nodes.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeCompanion.SET_MEASURE_POLICY;
            Composables.set(composer, rootPolicy, setMeasurePolicy);
            NodeSetter setLocals = UiNodeCompanion.SET_RESOLVED_LOCALS;
            Composables.set(composer, rootLocals, setLocals);
            NodeSetter setKeyHash = UiNodeCompanion.SET_COMPOSITE_KEY_HASH;
            // The key hash setter runs only on first insertion or when the remembered hash differs
            // from compoundKeyHash, so an unchanged node is not updated on every pass.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rootKey)) {
                ComposerGroupHelper.updateGroup(rootKey, composer, rootKey, setKeyHash);
            }
            NodeSetter setModifier = UiNodeCompanion.SET_MODIFIER;
            Composables.set(composer, rootMaterialized, setModifier);
            // The header row spans full width below the status bar inset; horizontalPadding 12 and
            // verticalPadding 8 are reused later for the location button and the panel.
            Modifier headerModifier = InsetsModifiers.statusBarsPadding(androidx.compose.foundation.layout.c_2.d(companion, 1.0F));
            float horizontalPadding = 12;
            float verticalPadding = 8;
            Modifier headerPadded = androidx.compose.foundation.layout.a_2.m(headerModifier, horizontalPadding, verticalPadding);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy headerPolicy = RowLayout.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
            int headerKey = composer.compoundKeyHash;
            ComposeScope headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ModifierUtils.materialize(composer, headerPadded);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composables.set(composer, headerPolicy, setMeasurePolicy);
            Composables.set(composer, headerLocals, setLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), headerKey)) {
                ComposerGroupHelper.updateGroup(headerKey, composer, headerKey, setKeyHash);
            }
            Composables.set(composer, headerMaterialized, setModifier);
            float buttonSize = 44;
            Modifier backSized = androidx.compose.foundation.layout.c_2.m(companion, buttonSize);
            RoundedShape circle = Shapes.CIRCLE;
            Modifier backClipped = ClipModifiers.clip(backSized, circle);
            long surface = colors.surface;
            Modifier backBackground = androidx.compose.foundation.a_2.b(backClipped, surface, rectangle);
            // Each remembered value sits in its own replace group so its rememberedValue read and
            // updateRememberedValue write stay paired at a fixed slot position.
            composer.startReplaceGroup(957037837);
            Function0 onBack = this.onBack;
            boolean backChanged = composer.changed(onBack);
            Object backClick = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // The back wrapper is rebuilt only when composer.changed reports a different onBack or
            // the slot is still empty; otherwise the cached instance is reused, keeping the
            // clickable modifier's input stable across passes.
            if (backChanged || backClick == empty) {
                backClick = new DelegatingAction(onBack::invoke, 23);
                composer.updateRememberedValue(backClick);
            }
            Function0 backAction = (Function0) backClick;
            composer.endGroup(false);
            Modifier backClickable = androidx.compose.foundation.a_2.f(backBackground, false, null, backAction, 7);
            BoxAlignment center = Alignments.CENTER;
            MeasurePolicy backPolicy = BoxLayout.boxMeasurePolicy(center, false);
            int backKey = composer.compoundKeyHash;
            ComposeScope backLocals = composer.getCurrentCompositionLocalMap();
            Modifier backMaterialized = ModifierUtils.materialize(composer, backClickable);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composables.set(composer, backPolicy, setMeasurePolicy);
            Composables.set(composer, backLocals, setLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), backKey)) {
                ComposerGroupHelper.updateGroup(backKey, composer, backKey, setKeyHash);
            }
            Composables.set(composer, backMaterialized, setModifier);
            IconsKt.drawIconRow(16, 6, colors.content, composer);
            // Closes the back-button box; the endGroup(true) after the title closes the header
            // row.
            composer.endGroup(true);
            String title = StringResources.stringResource(2131821221, composer);
            TextStyleHolder defaultStyle = TextStyles.DEFAULT;
            FontWeights semiBold = FontWeights.SEMI_BOLD;
            TextStyleCompat titleStyle = Typography.textStyle(17, semiBold);
            Modifier titleModifier = androidx.compose.foundation.layout.a_2.p(RowScopes.fillWeight(), 0.0F, 0.0F, buttonSize, 0.0F, 11);
            TextAlignment centerAlign = new TextAlignment(3);
            Texts.text(title, titleModifier, colors.content, 0L, null, null, null, 0L, null, centerAlign, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65016);
            composer.endGroup(true);
            // The map area takes the remaining column height with weight 1 and is clipped to its
            // bounds, so the map and its overlays cannot draw over the header or the panel.
            Modifier mapAreaModifier = ClipModifiers.clipToBounds(ColumnScopes.weight(androidx.compose.foundation.layout.c_2.d(companion, 1.0F), 1.0F));
            BoxAlignment topStart = Alignments.TOP_START;
            MeasurePolicy mapAreaPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
            int mapAreaKey = composer.compoundKeyHash;
            ComposeScope mapAreaLocals = composer.getCurrentCompositionLocalMap();
            Modifier mapAreaMaterialized = ModifierUtils.materialize(composer, mapAreaModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composables.set(composer, mapAreaPolicy, setMeasurePolicy);
            Composables.set(composer, mapAreaLocals, setLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), mapAreaKey)) {
                ComposerGroupHelper.updateGroup(mapAreaKey, composer, mapAreaKey, setKeyHash);
            }
            Composables.set(composer, mapAreaMaterialized, setModifier);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // A fixed starting point passed to OsmMapView together with 15.0; it never depends on
            // deviceLocation, which reaches the map only through the camera callback.
            GeoPoint point = new GeoPoint(55.7539, 37.6208, null, null, null, null, null, null, null, null, null, null,
                    null);
            composer.startReplaceGroup(957061498);
            Object mapClick = composer.rememberedValue();
            MutableState mapZoom = this.mapZoom;
            MutableState mapTarget = this.mapTarget;
            MutableState selectedPoint = this.selectedPoint;
            MutableState mapReady = this.mapReady;
            MutableState followDevice = this.followDevice;
            // Remembered with no keys, so the first instance, holding the five MutableState
            // objects, is reused for the whole life of this composition even if this screen is
            // built with new state objects.
            if (mapClick == empty) {
                mapClick = new ContinuationLambda(mapTarget, selectedPoint, mapReady, followDevice, mapZoom);
                composer.updateRememberedValue(mapClick);
            }
            Function1 onMapClick = (Function1) mapClick;
            composer.endGroup(false);
            composer.startReplaceGroup(957085148);
            GeoPoint deviceLocation = this.deviceLocation;
            boolean locationChanged = composer.changedInstance(deviceLocation);
            int cameraRequest = this.cameraRequest;
            // Bitwise | rather than || makes every changed call run on each pass; each call reads
            // a slot, so short-circuiting would shift the slots that follow. The callback is
            // rebuilt when deviceLocation or mapState is another instance or cameraRequest
            // differs; for example, cameraRequest going from 3 to 4 with the same location still
            // rebuilds it.
            boolean requestChanged = locationChanged | composer.changedInt(cameraRequest);
            LocationState mapState = this.mapState;
            boolean cameraChanged = requestChanged | composer.changedInstance(mapState);
            Object cameraUpdate = composer.rememberedValue();
            if (cameraChanged || cameraUpdate == empty) {
                cameraUpdate = new MapCameraUpdate(deviceLocation, cameraRequest, mapState, mapReady, followDevice, selectedPoint);
                composer.updateRememberedValue(cameraUpdate);
            }
            Function1 onCamera = (Function1) cameraUpdate;
            composer.endGroup(false);
            MapComposablesKt.OsmMapView(point, 15.0, fillMaxSize, onMapClick, onCamera);
            Modifier markerModifier = androidx.compose.foundation.layout.a_2.i(boxScope.a(companion, center), 0, -16);
            MeasurePolicy markerPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
            int markerKey = composer.compoundKeyHash;
            ComposeScope markerLocals = composer.getCurrentCompositionLocalMap();
            Modifier markerMaterialized = ModifierUtils.materialize(composer, markerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composables.set(composer, markerPolicy, setMeasurePolicy);
            Composables.set(composer, markerLocals, setLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), markerKey)) {
                ComposerGroupHelper.updateGroup(markerKey, composer, markerKey, setKeyHash);
            }
            Composables.set(composer, markerMaterialized, setModifier);
            // The pin box draws the location pin icon at 40 in colors.marker over the map,
            // independent of selectedPoint.
            IconsKt.DrawIcon(MapIcons.locationPin(), 40, colors.marker, 0.0F, composer, 48, 8);
            composer.endGroup(true);
            // The conditional location button lives in its own replace group, so the overlay
            // emitted after it keeps the same slot position whether the button is present or not.
            composer.startReplaceGroup(957122046);
            if (deviceLocation != null) {
                Modifier locateModifier = androidx.compose.foundation.a_2.b(ClipModifiers.clip(androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.a_2.l(boxScope.a(companion,
                        Alignments.BOTTOM_END), horizontalPadding), buttonSize), circle), surface, rectangle);
                composer.startReplaceGroup(957128629);
                boolean deviceChanged = composer.changedInstance(deviceLocation);
                Object locateClick = composer.rememberedValue();
                // Keyed only on deviceLocation; the MutableState arguments are not compared, so a
                // new state object alone does not rebuild the action.
                if (deviceChanged || locateClick == empty) {
                    locateClick = new ActionTask(deviceLocation, followDevice, mapTarget, selectedPoint, mapZoom, 3);
                    composer.updateRememberedValue(locateClick);
                }
                Function0 locateAction = (Function0) locateClick;
                composer.endGroup(false);
                Modifier locateClickable = androidx.compose.foundation.a_2.f(locateModifier, false, null, locateAction, 7);
                MeasurePolicy locatePolicy = BoxLayout.boxMeasurePolicy(center, false);
                int locateKey = composer.compoundKeyHash;
                ComposeScope locateLocals = composer.getCurrentCompositionLocalMap();
                Modifier locateMaterialized = ModifierUtils.materialize(composer, locateClickable);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Composables.set(composer, locatePolicy, setMeasurePolicy);
                Composables.set(composer, locateLocals, setLocals);
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), locateKey)) {
                    ComposerGroupHelper.updateGroup(locateKey, composer, locateKey, setKeyHash);
                }
                Composables.set(composer, locateMaterialized, setModifier);
                IconsKt.DrawIcon(NavigationIcons.myLocation(), 22, colors.accent, 0.0F, composer, 48, 8);
                composer.endGroup(true);
            }
            composer.endGroup(false);
            ComposableLambda overlay = ScreenSingletons.overlay;
            ComposeHooks.onContent(composer);
            // Emitted after the map and pin inside the same box and aligned with
            // Alignments.BOTTOM_CENTER, so the overlay draws above them.
            MapComposablesKt.OverlayContent(ScreenSingletons.overlay, boxScope.a(companion, Alignments.BOTTOM_CENTER), composer, 0);
            // Closes the map area box; the panel that follows is the root column's last child,
            // below the map.
            composer.endGroup(true);
            // Bottom panel: its content depends on the sharing, duration choice and permission states.
            Modifier panelBackground = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(companion, 1.0F), surface, rectangle);
            float navigationBarHeight = MapComposablesKt.rememberDensityDp().value;
            Dp minPadding = new Dp(minBottomPadding);
            WeakHashMap viewMap = InsetsHolder.VIEW_MAP;
            float imeBottom = InsetsModifiers.asPaddingValues(InsetsHolderCompanion.current(composer).ime, composer).calculateBottomPadding();
            Dp imePadding = new Dp(imeBottom);
            // The inner bottom value is the larger of minBottomPadding and the IME bottom inset,
            // plus navigationBarHeight. With minBottomPadding 16, no keyboard and
            // navigationBarHeight 24 it is 16 + 24 = 40; with a 300 keyboard inset it becomes 300
            // + 24 = 324. Equal values keep minPadding, since compareTo must be below zero to pick
            // the IME value.
            Modifier panelModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.a_2.p(panelBackground, 0.0F,
                    0.0F, 0.0F, (minPadding.compareTo(imePadding) < 0 ? imePadding : minPadding).value + navigationBarHeight, 7), 0.0F, verticalPadding, 0.0F, 16, 5);
            ColumnMeasurePolicy panelPolicy = ColumnLayout.columnMeasurePolicy(top, start, composer, 0);
            int panelKey = composer.compoundKeyHash;
            ComposeScope panelLocals = composer.getCurrentCompositionLocalMap();
            Modifier panelMaterialized = ModifierUtils.materialize(composer, panelModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composables.set(composer, panelPolicy, setMeasurePolicy);
            Composables.set(composer, panelLocals, setLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), panelKey)) {
                ComposerGroupHelper.updateGroup(panelKey, composer, panelKey, setKeyHash);
            }
            Composables.set(composer, panelMaterialized, setModifier);
            MutableState sharingUntil = this.sharingUntil;
            // until is read once and reused by the branch choice and both trailing row conditions,
            // so every part of the panel sees the same sharing state within one pass.
            Long until = (Long) sharingUntil.getValue();
            Function3 onShare = this.onShare;
            Function1 onSend = this.onSend;
            MutableState choosingDuration = this.choosingDuration;
            // Branches are tested in order: active sharing, duration choice, missing permission,
            // missing location, then the send row. Only the first match renders, and each sits in
            // its own replace group so switching branches replaces the old content.
            if (until != null) {
                composer.startReplaceGroup(-392712273);
                String heading = StringResources.stringResource(2131821184, composer);
                TextStyleCompat headingStyle = Typography.textStyle(16, semiBold);
                float textPadding = 20;
                Texts.text(heading, androidx.compose.foundation.layout.a_2.m(companion, textPadding, 6), colors.content, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, headingStyle, composer, 48, 0, 65528);
                String description = StringResources.stringResource(2131821182, composer);
                TextStyleCompat descriptionStyle = Typography.textStyle(13, FontWeights.NORMAL);
                Modifier descriptionModifier = androidx.compose.foundation.layout.a_2.n(companion, textPadding, 0.0F, 2);
                long secondary = colors.contentSecondary;
                Texts.text(description, descriptionModifier, secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 48, 0,
                        65528);
                String launchTitle = StringResources.stringResource(2131821181, composer);
                composer.startReplaceGroup(957179608);
                ClickHandler sharingLauncher = this.sharingLauncher;
                boolean launcherChanged = composer.changedInstance(sharingLauncher);
                Object launchClick = composer.rememberedValue();
                if (launcherChanged || launchClick == empty) {
                    launchClick = new LaunchAction(sharingLauncher, 1);
                    composer.updateRememberedValue(launchClick);
                }
                Function0 launchAction = (Function0) launchClick;
                composer.endGroup(false);
                MapComposablesKt.ActionRow(launchTitle, null, launchAction);
                String stopTitle = StringResources.stringResource(2131821183, composer);
                composer.startReplaceGroup(957186140);
                // The stop action captures deviceLocation, onShare and the current until value, so
                // any change to one of them, including a new expiry time, gives a fresh action
                // carrying the new value.
                boolean stopChanged = composer.changedInstance(deviceLocation) | composer.changed(onShare) | composer.changed(until);
                Object stopClick = composer.rememberedValue();
                if (stopChanged || stopClick == empty) {
                    stopClick = new ActionTask3(deviceLocation, sharingUntil, onShare::invoke, until);
                    composer.updateRememberedValue(stopClick);
                }
                Function0 stopAction = (Function0) stopClick;
                composer.endGroup(false);
                MapComposablesKt.ActionRow(stopTitle, null, stopAction);
                composer.endGroup(false);
            } else {
                boolean choosing = (Boolean) choosingDuration.getValue();
                Context context = this.context;
                if (choosing) {
                    composer.startReplaceGroup(-391805182);
                    String heading = StringResources.stringResource(2131821212, composer);
                    TextStyleCompat headingStyle = Typography.textStyle(16, semiBold);
                    float textPadding = 20;
                    Texts.text(heading, androidx.compose.foundation.layout.a_2.m(companion, textPadding, 6), colors.content, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, headingStyle, composer, 48, 0, 65528);
                    String description = StringResources.stringResource(2131821213, composer);
                    TextStyleCompat descriptionStyle = Typography.textStyle(13, FontWeights.NORMAL);
                    Modifier descriptionModifier = androidx.compose.foundation.layout.a_2.n(companion, textPadding, 0.0F, 2);
                    long secondary = colors.contentSecondary;
                    Texts.text(description, descriptionModifier, secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer,
                            48, 0, 65528);
                    // Labels pair with durations by position: the i-th duration uses the i-th of
                    // these three resources. getDurations must therefore yield at most three
                    // values, or labels.get throws IndexOutOfBoundsException.
                    List labels = _COLLECTIONS.listOf(new Integer[]{2131821190, 2131821191, 2131821192});
                    composer.startReplaceGroup(957213137);
                    Iterator<Long> iterator = LocationRules.INSTANCE.getDurations().iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // Guards the int counter against wrapping past Integer.MAX_VALUE into a
                        // negative value before it is used as a list index.
                        if (index < 0) {
                            _COLLECTIONS.throwIndexOverflow();
                            throw null;
                        }
                        long duration = ((Number) next).longValue();
                        String label = StringResources.stringResource(((Number) labels.get(index)).intValue(), composer);
                        composer.startReplaceGroup(-1952733319);
                        // Each duration row's action is keyed on deviceLocation, context, onShare
                        // and its own duration. The replace group opened on each iteration gives
                        // every row a separate slot, so three durations yield three independently
                        // cached actions.
                        boolean durationChanged = composer.changedInstance(deviceLocation) | composer.changedInstance(context) | composer.changed(onShare) | composer.changedLong(duration);
                        Object durationClick = composer.rememberedValue();
                        if (durationChanged || durationClick == empty) {
                            // Captures both choosingDuration and sharingUntil, the two states that
                            // decide which panel branch the next pass shows.
                            durationClick = new LocationPermissionCheck(deviceLocation, context, onShare, duration, choosingDuration, sharingUntil);
                            composer.updateRememberedValue(durationClick);
                        }
                        Function0 durationAction = (Function0) durationClick;
                        composer.endGroup(false);
                        MapComposablesKt.ActionRow(label, null, durationAction);
                        index = nextIndex;
                    }
                    composer.endGroup(false);
                    String cancelTitle = StringResources.stringResource(2131820960, composer);
                    composer.startReplaceGroup(957229940);
                    Object cancelClick = composer.rememberedValue();
                    // Created once with no keys and reused afterwards; it holds only
                    // choosingDuration.
                    if (cancelClick == empty) {
                        cancelClick = new ResetStateAction(12, choosingDuration);
                        composer.updateRememberedValue(cancelClick);
                    }
                    Function0 cancelAction = (Function0) cancelClick;
                    composer.endGroup(false);
                    MapComposablesKt.ActionRow(cancelTitle, null, cancelAction);
                    composer.endGroup(false);
                } else if (!(Boolean) hasPermission.getValue()) {
                    composer.startReplaceGroup(-390561121);
                    String heading = StringResources.stringResource(2131821210, composer);
                    TextStyleCompat headingStyle = Typography.textStyle(16, semiBold);
                    float textPadding = 20;
                    Texts.text(heading, androidx.compose.foundation.layout.a_2.m(companion, textPadding, 6), colors.content, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, headingStyle, composer, 48, 0, 65528);
                    String description = StringResources.stringResource(2131821211, composer);
                    TextStyleCompat descriptionStyle = Typography.textStyle(13, FontWeights.NORMAL);
                    Modifier descriptionModifier = androidx.compose.foundation.layout.a_2.n(companion, textPadding, 0.0F, 2);
                    long secondary = colors.contentSecondary;
                    Texts.text(description, descriptionModifier, secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer,
                            48, 0, 65528);
                    String permissionTitle = StringResources.stringResource(2131821209, composer);
                    composer.startReplaceGroup(957250138);
                    ClickHandler permissionLauncher = this.permissionLauncher;
                    boolean launcherChanged = composer.changedInstance(permissionLauncher);
                    Object permissionClick = composer.rememberedValue();
                    if (launcherChanged || permissionClick == empty) {
                        permissionClick = new LaunchAction(permissionLauncher, 0);
                        composer.updateRememberedValue(permissionClick);
                    }
                    Function0 permissionAction = (Function0) permissionClick;
                    composer.endGroup(false);
                    MapComposablesKt.ActionRow(permissionTitle, null, permissionAction);
                    composer.endGroup(false);
                } else if (deviceLocation == null) {
                    composer.startReplaceGroup(-389757446);
                    String waiting = StringResources.stringResource(2131821216, composer);
                    TextStyleCompat waitingStyle = Typography.textStyle(15, FontWeights.NORMAL);
                    Modifier waitingModifier = androidx.compose.foundation.layout.a_2.m(companion, 20, 14);
                    long secondary = colors.contentSecondary;
                    Texts.text(waiting, waitingModifier, secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, waitingStyle, composer,
                            48, 0, 65528);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-389487126);
                    String sendTitle = StringResources.stringResource(2131821219, composer);
                    // The subtitle comes from formatAccuracy first. Only when that returns null
                    // does the code fall back to a formatted resource with the accuracy truncated
                    // toward zero, for example 12.7 becomes 12. With no accuracy at all the
                    // subtitle stays null.
                    String accuracyText = LocationFormats.formatAccuracy(context, deviceLocation.getAccuracy());
                    composer.startReplaceGroup(957270491);
                    if (accuracyText == null) {
                        Number accuracy = deviceLocation.getAccuracy();
                        if (accuracy == null) {
                            accuracyText = null;
                        } else {
                            accuracyText = StringResources.formattedStringResource(2131821208, new Object[]{(int) accuracy.doubleValue()}, composer);
                        }
                    }
                    composer.endGroup(false);
                    composer.startReplaceGroup(957275421);
                    // Rebuilt when onSend changes or deviceLocation is another instance, so a tap
                    // sends the location shown in this pass.
                    boolean sendChanged = composer.changed(onSend) | composer.changedInstance(deviceLocation);
                    Object sendClick = composer.rememberedValue();
                    if (sendChanged || sendClick == empty) {
                        sendClick = new GeoPointAction(onSend::invoke, deviceLocation, 0);
                        composer.updateRememberedValue(sendClick);
                    }
                    Function0 sendAction = (Function0) sendClick;
                    composer.endGroup(false);
                    MapComposablesKt.ActionRow(sendTitle, accuracyText, sendAction);
                    composer.endGroup(false);
                }
            }
            GeoPoint picked = (GeoPoint) selectedPoint.getValue();
            composer.startReplaceGroup(957282403);
            // The picked-point row appears after the branch content when not sharing, not
            // choosing, a point is selected, and either manual picking is allowed or no device
            // location exists. choosingDuration is read again here instead of reusing the branch's
            // value.
            if (until == null && !(Boolean) choosingDuration.getValue() && picked != null && (this.manualPickAllowed || deviceLocation == null)) {
                String pickedTitle = StringResources.stringResource(2131821220, composer);
                String coordinates = MapComposablesKt.formatCoordinates(picked);
                composer.startReplaceGroup(957287903);
                // Keyed on the picked instance, so selecting a new point gives a new send action
                // carrying that point.
                boolean pickedChanged = composer.changed(onSend) | composer.changedInstance(picked);
                Object pickedClick = composer.rememberedValue();
                if (pickedChanged || pickedClick == empty) {
                    pickedClick = new GeoPointAction(onSend::invoke, picked, 1);
                    composer.updateRememberedValue(pickedClick);
                }
                Function0 pickedAction = (Function0) pickedClick;
                composer.endGroup(false);
                MapComposablesKt.ActionRow(pickedTitle, coordinates, pickedAction);
            }
            composer.endGroup(false);
            composer.startReplaceGroup(957293938);
            // The share-start row needs no active sharing, a closed chooser, a known device
            // location, and Saved.reachesNetwork returning true for the talk's uin.
            if (until == null && !(Boolean) choosingDuration.getValue() && deviceLocation != null && Saved.INSTANCE.reachesNetwork(talk.getUin())) {
                String shareTitle = StringResources.stringResource(2131821214, composer);
                String shareSubtitle = StringResources.stringResource(2131821215, composer);
                composer.startReplaceGroup(957301267);
                Object shareClick = composer.rememberedValue();
                // Remembered with no keys, so the first instance, holding choosingDuration, is
                // kept for the composition's life.
                if (shareClick == empty) {
                    shareClick = new ResetStateAction(11, choosingDuration);
                    composer.updateRememberedValue(shareClick);
                }
                Function0 shareAction = (Function0) shareClick;
                composer.endGroup(false);
                MapComposablesKt.ActionRow(shareTitle, shareSubtitle, shareAction);
            }
            // Closes the groups still open here, innermost first: the share-row replace group,
            // then the panel node and the root node.
            ColorMath.endGroups(composer, false, true, true);
        }
        // Returns Unit because invoke produces its UI only through calls on the composer.
        return Unit.INSTANCE;
    }
}
