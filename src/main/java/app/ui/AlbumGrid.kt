/*
 * Draws a grid of file tiles placed by Album.make from a per-file list of height values kept in
 * remembered state. Heights start at 1f for each file and are reset whenever the list of ids
 * changes, and MeasureTileHeights receives both the list and that heights state. Each tile nests
 * AlbumTileImage, which resolves a bitmap through BitmapCache and a remembered loader. Callback
 * wrappers (ChatLambda, FileActionTask, StepProvider) are remembered and rebuilt only when the
 * values they capture change. When the list holds more files than the sheet has tiles, a "+N"
 * label covers the last tile.
 */
package app.ui

import app.outline.ComposeOutline
import app.sync.ChatLambda
import app.sync.DispatchLambda
import app.sync.SwitchSupplier
import im.amika.core.Album
import im.amika.core.Store

// Lays the files out as an album sheet. Each tile shows its thumbnail, plus a progress row while
// progress is set, or a fetch indicator for files that are not stored locally.
fun AlbumGrid(
	list: ArrayList<Store.File>,
	bytesOf: (Store.File) -> Any?,
	stepOf: (Store.File) -> Float?,
	onOpen: (Int) -> Unit,
	onFetch: (Store.File) -> Unit,
	pick: (Album.Tile, Any?) -> Unit,
	onTileSelected: (Store.File) -> Unit,
	progress: Float?,
	onTap: () -> Unit,
	onLongTap: () -> Unit,
	composer: J0.p_2,
	changed: Int,
) {
	composer.Y(2013899556)
	// Change flags of the parameters, a few bits per parameter.
	var dirty = if ((changed and 6) == 0) (if (composer.i(list)) 4 else 2) or changed else changed
	// Each block below follows the same rule as the list line: a slot is compared only when the
	// caller's changed bits for it are zero, and it then gets the higher bit when composer.i
	// reports a difference and the lower one otherwise; for example, onFetch gets 16384 or 8192.
	if ((changed and 0x30) == 0) {
		dirty = dirty or (if (composer.i(bytesOf)) 32 else 16)
	}
	if ((changed and 0x180) == 0) {
		dirty = dirty or (if (composer.i(stepOf)) 256 else 128)
	}
	if ((changed and 0xc00) == 0) {
		dirty = dirty or (if (composer.i(onOpen)) 2048 else 1024)
	}
	if ((changed and 0x6000) == 0) {
		dirty = dirty or (if (composer.i(onFetch)) 16384 else 8192)
	}
	if ((changed and 0x30000) == 0) {
		dirty = dirty or (if (composer.i(pick)) 131072 else 65536)
	}
	if ((changed and 0x180000) == 0) {
		dirty = dirty or (if (composer.i(onTileSelected)) 1048576 else 524288)
	}
	if ((changed and 0xc00000) == 0) {
		dirty = dirty or (if (composer.g(progress)) 8388608 else 4194304)
	}
	if ((changed and 0x6000000) == 0) {
		dirty = dirty or (if (composer.i(onTap)) 67108864 else 33554432)
	}
	if ((changed and 0x30000000) == 0) {
		dirty = dirty or (if (composer.i(onLongTap)) 536870912 else 268435456)
	}
	// The whole body runs unless every slot's masked flags match that constant and composer.C()
	// returns true; in the skipped case only composer.Q() runs, but the scope update after the
	// branch still happens.
	if ((dirty and 0x12492493) != 306783378 || !composer.C()) {
		val empty = J0.l_2.a
		val colors = composer.l(AppLocals.COLORS) as AppColors
		val density = composer.l(u1.g0_2.f) as O1.b_2
		val grid = density.A(250f)
		val ids = list.map { it.id }
		composer.W(-542608742)
		val idsChanged = composer.g(ids)
		var heightsValue = composer.L()
		// A fresh heights list with one 1f per file replaces the old one whenever the ids change,
		// so a list of three files starts as [1, 1, 1] and old heights never outlive a change of
		// files.
		if (idsChanged || heightsValue === empty) {
			heightsValue = J0.d_2.O(list.map { 1f }, J0.V_2.f)
			composer.g0(heightsValue)
		}
		val heights = heightsValue as J0.b0_2<List<Float>>
		composer.q(false)
		composer.W(-542605738)
		val heightsInvalid = composer.g(heights) or composer.i(list)
		var measureValue = composer.L()
		// MeasureTileHeights is rebuilt when the heights holder or the list differs, so it always
		// works on the current pair.
		if (heightsInvalid || measureValue === empty) {
			measureValue = MeasureTileHeights(list, heights, null)
			composer.g0(measureValue)
		}
		val measure = measureValue as (Any?, Any?) -> Any?
		composer.q(false)
		J0.d_2.f(composer, ids, measure)
		// Until heights.value changes, this layout is built from the uniform 1f values.
		val sheet = Album.make(heights.value, grid)
		val base = V0.n_2.a
		val gridModifier = androidx.compose.foundation.layout.c_2.f(
			androidx.compose.foundation.layout.c_2.q(base, density.y0(sheet.width)),
			density.y0(sheet.height)
		)
		composer.W(-542582232)
		var gridTapValue = composer.L()
		// This is created only once, with no key, so the grid's tap handler stays the same object
		// across calls.
		if (gridTapValue === empty) {
			gridTapValue = SwitchSupplier(5)
			composer.g0(gridTapValue)
		}
		val onGridTap = gridTapValue as () -> Unit
		composer.q(false)
		val boxModifier = androidx.compose.foundation.a_2.i(gridModifier, onLongTap, null, onGridTap, 47)
		val boxPolicy = m0.q_2.e(V0.b_2.a, false)
		val hash = composer.P
		val locals = composer.n()
		val materialized = V0.a_2.d(composer, boxModifier)
		val factory = t1.i_2.b
		composer.a0()
		if (composer.O) {
			composer.m(factory)
		} else {
			composer.j0()
		}
		J0.d_2.Z(composer, boxPolicy, t1.i_2.e)
		J0.d_2.Z(composer, locals, t1.i_2.d)
		val setHash = t1.i_2.f
		if (composer.O || composer.L() != hash) {
			ComposeOutline.updateHash(hash, composer, hash, setHash)
		}
		J0.d_2.Z(composer, materialized, t1.i_2.c)
		composer.W(-269515221)
		val center = V0.b_2.e
		val rectangle = c1.M_2.a
		for (tile in sheet.tiles) {
			composer.W(234987729)
			// Tiles whose index points past the list are skipped, and the q(false) call keeps them
			// matched with the W call above, as on every other path through the loop.
			val file = list.getOrNull(tile.index)
			if (file == null) {
				composer.q(false)
				continue
			}
			val tileModifier = androidx.compose.foundation.layout.c_2.n(
				androidx.compose.foundation.layout.a_2.i(base, density.y0(tile.left), density.y0(tile.top)),
				density.y0(tile.width),
				density.y0(tile.height)
			)
			composer.W(-269505313)
			// This is rebuilt when pick's flag says it differs or when the tile is a different
			// one.
			val pickInvalid = ((dirty and 0x70000) == 131072) or composer.i(tile)
			var placedValue = composer.L()
			if (pickInvalid || placedValue === empty) {
				placedValue = ChatLambda(pick, 14, tile)
				composer.g0(placedValue)
			}
			val onPlaced = placedValue as (Any?) -> Unit
			composer.q(false)
			val placedModifier = androidx.compose.ui.layout.a_2.d(tileModifier, onPlaced)
			val corner = 4f
			val cellModifier = androidx.compose.foundation.a_2.b(
				c5.e_2.g(placedModifier, u0.e_2.a(corner)),
				colors.cells,
				rectangle
			)
			composer.W(-269489594)
			// FileActionTask captures progress, the file, the tile and all five callbacks, so a
			// change in any of them rebuilds it; otherwise a tap would act on stale values.
			val clickInvalid = ((dirty and 0x1c00000) == 8388608) or ((dirty and 0xe000000) == 67108864) or
				composer.i(file) or ((dirty and 0x1c00) == 2048) or composer.i(tile) or ((dirty and 0x380) == 256) or
				((dirty and 0x380000) == 1048576) or ((dirty and 0xe000) == 16384)
			var clickValue = composer.L()
			if (clickInvalid || clickValue === empty) {
				clickValue = FileActionTask(
					progress, m4.a_2 { onTap() }, file, m4.c_2 { onOpen(it as Int) }, tile,
					m4.c_2 { stepOf(it as Store.File) }, m4.c_2 { onTileSelected(it as Store.File) }, m4.c_2 { onFetch(it as Store.File) }
				)
				composer.g0(clickValue)
			}
			val onClick = clickValue as () -> Unit
			composer.q(false)
			val clickModifier = androidx.compose.foundation.a_2.i(cellModifier, onLongTap, null, onClick, 47)
			val tilePolicy = m0.q_2.e(center, false)
			val tileHash = composer.P
			val tileLocals = composer.n()
			val tileMaterialized = V0.a_2.d(composer, clickModifier)
			val tileFactory = t1.i_2.b
			composer.a0()
			if (composer.O) {
				composer.m(tileFactory)
			} else {
				composer.j0()
			}
			val setPolicy = t1.i_2.e
			J0.d_2.Z(composer, tilePolicy, setPolicy)
			val setLocals = t1.i_2.d
			J0.d_2.Z(composer, tileLocals, setLocals)
			val setTileHash = t1.i_2.f
			if (composer.O || composer.L() != tileHash) {
				ComposeOutline.updateHash(tileHash, composer, tileHash, setTileHash)
			}
			val setModifier = t1.i_2.c
			J0.d_2.Z(composer, tileMaterialized, setModifier)
			// Masking with 0x70 passes on only bytesOf's flags, so file's bits become zero and
			// AlbumTileImage compares the file itself.
			AlbumTileImage(file, bytesOf, composer, dirty and 0x70)
			composer.W(664167425)
			// progress is one value for the whole grid, so while it is set every tile shows the
			// same ring and percentage.
			if (progress != null) {
				m0.q_2.a(
					androidx.compose.foundation.a_2.b(
						androidx.compose.foundation.layout.c_2.n(base, density.y0(tile.width), density.y0(tile.height)),
						c1.u_2.c(0.28f, c1.u_2.b),
						rectangle
					),
					composer,
					0
				)
				val centerVertically = V0.b_2.p
				val rowPolicy = m0.u_2.a(m0.l_2.h(corner), centerVertically, composer, 54)
				val rowHash = composer.P
				val rowLocals = composer.n()
				val rowMaterialized = V0.a_2.d(composer, base)
				composer.a0()
				if (composer.O) {
					composer.m(tileFactory)
				} else {
					composer.j0()
				}
				J0.d_2.Z(composer, rowPolicy, setPolicy)
				J0.d_2.Z(composer, rowLocals, setLocals)
				if (composer.O || composer.L() != rowHash) {
					ComposeOutline.updateHash(rowHash, composer, rowHash, setTileHash)
				}
				J0.d_2.Z(composer, rowMaterialized, setModifier)
				// Shifting by 21 moves progress's flag bits into the first slot, matching progress
				// as ProgressRing's first argument.
				ProgressRing(progress, 30f, 2.5f, 0L, null, composer, ((dirty shr 21) and 0xe) or 0x1b0, 24)
				// This truncates rather than rounds: 0.456 gives 45.6, then 45, shown as "45%".
				val percent = "${(progress * 100).toInt()}%"
				val percentStyle = Typography.textStyle(12, H1.z_2.f)
				G0.P3_2.b(
					percent, null, c1.u_2.d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
					percentStyle, composer, 384, 0, 65530
				)
				composer.q(true)
			}
			composer.q(false)
			composer.W(664198612)
			// Because this needs progress to be null, a tile never shows the progress row and the
			// fetch indicator together.
			if (!file.here && progress == null) {
				m0.q_2.a(
					androidx.compose.foundation.a_2.b(
						androidx.compose.foundation.layout.c_2.n(base, density.y0(tile.width), density.y0(tile.height)),
						c1.u_2.c(0.28f, c1.u_2.b),
						rectangle
					),
					composer,
					0
				)
				val step = stepOf(file)
				// A null step shows WaveLoader with no value; otherwise a ring is driven by the
				// step through StepProvider.
				if (step == null) {
					composer.W(-884339436)
					WaveLoader(24, 54, c1.u_2.d, composer)
					composer.q(false)
				} else {
					composer.W(-884128450)
					val ringColor = c1.u_2.d
					val trackColor = c1.u_2.c(0.3f, ringColor)
					val ringModifier = androidx.compose.foundation.layout.c_2.m(base, 26f)
					val strokeWidth = 2.5f
					composer.W(664219012)
					val stepChanged = composer.g(step)
					var stepValue = composer.L()
					// The provider is recreated whenever step changes, so it never returns an
					// older value.
					if (stepChanged || stepValue === empty) {
						stepValue = StepProvider(step, 0)
						composer.g0(stepValue)
					}
					val stepProvider = stepValue as () -> Float
					composer.q(false)
					G0.V2_2.a(stepProvider, ringModifier, ringColor, strokeWidth, trackColor, 0, 0f, composer, 28080)
					composer.q(false)
				}
			}
			composer.q(false)
			composer.q(true)
			composer.q(false)
		}
		composer.q(false)
		composer.W(-269394288)
		// Files beyond the laid-out tiles are counted on the last tile.
		if (list.size > sheet.tiles.size) {
			// If the sheet has no tiles at all, no count is drawn even though files exist.
			val lastTile = sheet.tiles.lastOrNull()
			if (lastTile != null) {
				val overlayModifier = androidx.compose.foundation.a_2.b(
					androidx.compose.foundation.layout.c_2.n(
						androidx.compose.foundation.layout.a_2.i(base, density.y0(lastTile.left), density.y0(lastTile.top)),
						density.y0(lastTile.width),
						density.y0(lastTile.height)
					),
					c1.u_2.c(0.45f, c1.u_2.b),
					rectangle
				)
				val overlayPolicy = m0.q_2.e(center, false)
				val overlayHash = composer.P
				val overlayLocals = composer.n()
				val overlayMaterialized = V0.a_2.d(composer, overlayModifier)
				val overlayFactory = t1.i_2.b
				composer.a0()
				if (composer.O) {
					composer.m(overlayFactory)
				} else {
					composer.j0()
				}
				J0.d_2.Z(composer, overlayPolicy, t1.i_2.e)
				J0.d_2.Z(composer, overlayLocals, t1.i_2.d)
				val setOverlayHash = t1.i_2.f
				if (composer.O || composer.L() != overlayHash) {
					ComposeOutline.updateHash(overlayHash, composer, overlayHash, setOverlayHash)
				}
				J0.d_2.Z(composer, overlayMaterialized, t1.i_2.c)
				// For example, 12 files over 9 tiles gives "+3".
				val more = "+" + (list.size - sheet.tiles.size)
				val moreStyle = Typography.textStyle(20, H1.z_2.g)
				G0.P3_2.b(
					more, null, c1.u_2.d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
					moreStyle, composer, 384, 0, 65530
				)
				composer.q(true)
			}
		}
		composer.q(false)
		composer.q(true)
	} else {
		composer.Q()
	}
	val scope = composer.u()
	if (scope != null) {
		// The stored lambda holds the same arguments and the caller's changed, not dirty.
		scope.d = ListContentLambda(
			list, bytesOf, stepOf, onOpen, onFetch, pick, onTileSelected, progress, onTap, onLongTap, changed
		)
	}
}

// Shows the file's thumbnail; files not stored locally use a separate cache key.
fun AlbumTileImage(file: Store.File, bytesOf: (Store.File) -> Any?, composer: J0.p_2, changed: Int) {
	composer.Y(-1901019477)
	var dirty = if ((changed and 6) == 0) (if (composer.i(file)) 4 else 2) or changed else changed
	if ((changed and 0x30) == 0) {
		dirty = dirty or (if (composer.i(bytesOf)) 32 else 16)
	}
	// (dirty and 0x13) equals 18 only when both file and bytesOf carry their lower, unchanged bit;
	// only then, and only if composer.C() returns true, is the body replaced by composer.Q().
	if ((dirty and 0x13) == 18 && composer.C()) {
		composer.Q()
	} else {
		val size = (composer.l(u1.g0_2.f) as O1.b_2).V(250f)
		// A stored file with id 42 gets key "42", and one that is not stored gets "42~".
		val key = "${file.id}${if (file.here) "" else "~"}"
		val cached = BitmapCache.getCached(size, key)
		composer.W(-2040623015)
		// The loader is rebuilt when bytesOf, the key, the file or the size changes, so it never
		// loads with an old size or source.
		val invalid = ((dirty and 0x70) == 32) or (composer.g(key) or composer.i(file)) or composer.e(size)
		var loaderValue = composer.L()
		if (invalid || loaderValue === J0.l_2.a) {
			loaderValue = LoadTileImage(key, file, bytesOf, size, null)
			composer.g0(loaderValue)
		}
		val loader = loaderValue as (Any?) -> Any?
		composer.q(false)
		// Nothing is drawn while this result is null.
		val bitmap = rememberLoaded(key, cached, loader, composer, 0, 0) as c1.g_2?
		if (bitmap != null) {
			e3.a_2.e(bitmap, androidx.compose.foundation.layout.c_2.c, r1.i_2.a, 0f, composer, 25008, 232)
		}
	}
	val scope = composer.u()
	if (scope != null) {
		scope.d = DispatchLambda(changed, 1, file, bytesOf)
	}
}
