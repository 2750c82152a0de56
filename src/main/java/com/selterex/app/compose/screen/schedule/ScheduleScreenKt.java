/*
 * Draws the schedule screen with Jetpack Compose from the state that the view model emits. The
 * view-model entry point reads the current ScheduleState, forwards its top-bar state and wraps a
 * composable lambda around that state. The state-based ScheduleScreen stacks a collapsible header
 * over either an empty-message panel or a lazy list. That list's state feeds a remembered
 * hasItemsOutsideViewport value, which a nested-scroll connection passes to the scroll callback,
 * and a keyed effect follows scroll-target and calendar changes. TeamByeWeek and TeamsOnBye draw
 * bye rows, and isStandaloneItem sorts list items into standalone and other.
 */
package com.selterex.app.compose.screen.schedule;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.foundation.r0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.runtime.y2_2;
import androidx.compose.ui.graphics.i0_2;
import androidx.compose.ui.graphics.z_2;
import androidx.compose.ui.layout.g0_2;

import com.selterex.app.compose.component.animation.HeaderCollapseAnimationKt;
import com.selterex.app.compose.component.bar.CalendarState;
import com.selterex.app.compose.component.button.ButtonComponentsKt;
import com.selterex.app.compose.component.empty.EmptyTextKt;
import com.selterex.app.compose.lifecycle.AttachLifecycleObserverKt;
import com.selterex.app.compose.theme.AppColors;
import com.selterex.app.compose.theme.ListColors;
import com.selterex.app.compose.theme.ThemeLocals;
import composeutil.ComposeLambdaUtils;
import functions.AdEventCallback;
import functions.BinaryCallback;
import functions.ContextProvider;
import functions.TernaryCallback;
import lang.Checks;
import lang.Ranges;
import resources.CoroutineIntrinsicsKt;
import shape.RoundedShapes;
import slots.EmptyValue;
import textsize.DimensKt;
import unnamed.ComposeNodeUtils;

import com.sports.schedules.college.basketball.ncaa.R;

public abstract class ScheduleScreenKt {
  /**
   * Has no skip check, so each time it runs it rereads the state and sends the top-bar state
   * again.
   */
  public static final void ScheduleScreen(ScheduleViewModel viewModel, AdEventCallback onTopBarStateChange,
      androidx.compose.runtime.j_2 parentComposer, int changed) {
    Checks.checkParameterNotNull(viewModel, "viewModel");
    Checks.checkParameterNotNull(onTopBarStateChange, "onTopBarStateChange");
    androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) parentComposer;
    composer.V(-1031053085);
    // Hands the view model to LifecycleResumePauseEffect before the state is read.
    AttachLifecycleObserverKt.LifecycleResumePauseEffect(viewModel, composer, 8);
    // Reads viewModel.uiState through a Compose state holder and takes its current value; reading
    // it here ties this function to later emissions.
    ScheduleState scheduleState = (ScheduleState) androidx.lifecycle.compose.a_2.e(viewModel.uiState, composer).getValue();
    // Called on every pass, not only when the value changes, so the receiver must cope with the
    // same top-bar state arriving repeatedly.
    onTopBarStateChange.invoke(scheduleState.topBarState);
    // The content lambda captures this pass's state and the view model; it is supplied together
    // with the value built from r0_2.a.b(null).
    androidx.compose.runtime.p_2.a(r0_2.a.b(null),
        ComposeLambdaUtils.composableLambda(composer, -183970781, new ScheduleScreenKt$ScheduleScreen$1(scheduleState, viewModel)),
        composer, 48);
    // The scope from v() closes the group opened by V at the top; when it is null no restart block
    // is stored.
    s1_2 scope = composer.v();
    if (scope != null) {
      // The restart block holds the original arguments, so the runtime can run this function again
      // on its own.
      ScheduleScreenKt$ScheduleScreen$2 block = new ScheduleScreenKt$ScheduleScreen$2(viewModel, onTopBarStateChange, changed);
      scope.d = block;
    }
  }

  /**
   * Bye row: an outer column holds a row with the bye label, an element in the list divider colour
   * and the week text, and an extra element sized by the 8-unit padding can follow below the row.
   */
  public static final void TeamByeWeek(androidx.compose.ui.n_2 modifier, androidx.compose.ui.n_2 innerModifier, String week,
      boolean shouldDisplayDivider, float minHeight, androidx.compose.runtime.j_2 parentComposer, int changed) {
    Checks.checkParameterNotNull(modifier, "modifier");
    Checks.checkParameterNotNull(innerModifier, "innerModifier");
    Checks.checkParameterNotNull(week, "week");
    androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) parentComposer;
    composer.V(1489899066);
    // Each parameter owns three bits of changed, starting at bit 1. When the caller left a group
    // at 0, the composer is asked, and the group gets its middle bit if the argument changed and
    // its low bit if not. For example, week uses bits 7-9 and gets 256 or 128.
    int changed2;
    if ((changed & 0xe) == 0) {
      changed2 = (composer.g(modifier) ? 4 : 2) | changed;
    } else {
      changed2 = changed;
    }
    if ((changed & 0x70) == 0) {
      changed2 |= composer.g(innerModifier) ? 32 : 16;
    }
    if ((changed & 0x380) == 0) {
      changed2 |= composer.g(week) ? 256 : 128;
    }
    if ((changed & 0x1c00) == 0) {
      changed2 |= composer.h(shouldDisplayDivider) ? 2048 : 1024;
    }
    if ((0xe000 & changed) == 0) {
      changed2 |= composer.d(minHeight) ? 16384 : 8192;
    }
    // 9362 = 2+16+128+1024+8192 is the unchanged bit of all five groups, and mask 0xb6db also
    // takes in the force bit. The body is skipped only when every argument is unchanged, nothing
    // forces a run and the composer allows skipping, and P() then keeps the previous output.
    if ((0xb6db & changed2) == 9362 && composer.B()) {
      composer.P();
    } else {
      int modifierChanged = changed2 & 0xe;
      composer.U(-483455358);
      // The column's measure policy comes from arrangement j_2.c and alignment a_2.n.
      g0_2 columnMeasurePolicy = androidx.compose.foundation.layout.r_2.a(androidx.compose.foundation.layout.j_2.c,
          androidx.compose.ui.a_2.n, composer);
      composer.U(-1323940314);
      // The key hash and the composition locals are captured before the node opens, so they can be
      // written into it below.
      int compositeKeyHash = composer.P;
      l1_2 currentCompositionLocalMap = composer.p();
      androidx.compose.ui.node.h_2.d0.getClass();
      ContextProvider factory = androidx.compose.ui.node.g_2.b;
      androidx.compose.runtime.internal.b_2 materializedModifier = androidx.compose.ui.layout.p_2.l(modifier);
      int columnChanged = (modifierChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
      // Nodes may be emitted only when the composer's applier is a d_2; otherwise invalidApplier
      // is called. The result is kept for the row check further down.
      boolean validApplier = composer.a instanceof androidx.compose.runtime.d_2;
      if (!validApplier) {
        ComposeLambdaUtils.invalidApplier();
        throw null;
      }
      // X() starts the node. While composer.O is set, the node is created with the factory;
      // otherwise j0 is called instead of creating one.
      composer.X();
      if (composer.O) {
        composer.o(factory);
      } else {
        composer.j0();
      }
      BinaryCallback setMeasurePolicy = androidx.compose.ui.node.g_2.e;
      // Writes the measure policy and then the composition locals into the node, through the
      // setters taken from g_2.
      kotlinx.coroutines.x_2.w(composer, columnMeasurePolicy, setMeasurePolicy);
      BinaryCallback setCompositionLocals = androidx.compose.ui.node.g_2.d;
      kotlinx.coroutines.x_2.w(composer, currentCompositionLocalMap, setCompositionLocals);
      BinaryCallback setCompositeKeyHash = androidx.compose.ui.node.g_2.f;
      // The key hash is written only for a new node, or when the stored value differs from the
      // current hash.
      if (composer.O || !Checks.areEqual(composer.K(), compositeKeyHash)) {
        ComposeNodeUtils.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
      }
      // Emits the column's modifier content and opens its children; the endNodes calls further
      // down close what this opens.
      ComposeNodeUtils.emitContent(columnChanged >> 3 & 0x70, materializedModifier, new b2_2(composer), composer, 2058660585);
      // The outer modifier went to the column. innerModifier is wrapped by a_2.j and w0_2.c at 1.0
      // and becomes the row's modifier.
      androidx.compose.ui.n_2 instance = w0_2.c(androidx.compose.foundation.layout.a_2.j(innerModifier), 1.0F);
      androidx.compose.ui.f_2 alignment = androidx.compose.ui.a_2.l;
      composer.U(693286680);
      g0_2 rowMeasurePolicy = t0_2.a(androidx.compose.foundation.layout.j_2.a, alignment, composer);
      composer.U(-1323940314);
      int compositeKeyHash_2 = composer.P;
      l1_2 currentCompositionLocalMap_2 = composer.p();
      androidx.compose.runtime.internal.b_2 materializedModifier2 = androidx.compose.ui.layout.p_2.l(instance);
      // The same applier check as for the column, using the result computed there.
      if (!validApplier) {
        ComposeLambdaUtils.invalidApplier();
        throw null;
      }
      composer.X();
      if (composer.O) {
        composer.o(factory);
      } else {
        composer.j0();
      }
      kotlinx.coroutines.x_2.w(composer, rowMeasurePolicy, setMeasurePolicy);
      kotlinx.coroutines.x_2.w(composer, currentCompositionLocalMap_2, setCompositionLocals);
      if (composer.O || !Checks.areEqual(composer.K(), compositeKeyHash_2)) {
        ComposeNodeUtils.updateCompositeKeyHash(compositeKeyHash_2, composer, compositeKeyHash_2, setCompositeKeyHash);
      }
      ComposeNodeUtils.emitContent(0, materializedModifier2, new b2_2(composer), composer, 2058660585);
      androidx.compose.ui.k_2 instance2 = androidx.compose.ui.k_2.b;
      // The weight element needs a weight above zero. The weight here is the constant 1.0, so the
      // check passes and coerceAtMost keeps it at 1.0.
      if (!(1.0F > 0.0)) {
        String message = ComposeNodeUtils.concat("invalid weight ", 1.0F, "; must be greater than zero");
        throw new IllegalArgumentException(message.toString());
      }
      LayoutWeightElement originalElement = new LayoutWeightElement(Ranges.coerceAtMost(1.0F, Float.MAX_VALUE), true);
      // The same 8 is used for the label padding, the inset of the divider-coloured element, the
      // week text's start inset and the trailing element, so changing it moves all four.
      float padding = 8;
      androidx.compose.ui.n_2 labelModifier = androidx.compose.foundation.layout.a_2.o(originalElement, padding);
      // The label comes from the bye string resource and is drawn at 18 sp in the theme's primary
      // text colour.
      String string = CoroutineIntrinsicsKt.stringResource(R.string.bye, composer);
      long labelSize = DimensKt.spFromInt(18);
      l0_2 defaultProvidedValue = ThemeLocals.LocalAppColors;
      androidx.compose.material3.t0_2.b(string, labelModifier, ((AppColors) composer.m(defaultProvidedValue)).textColors.primary,
          labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
      // Its colour comes from listColors.divider(), and it is inset by the shared padding.
      androidx.compose.material3.d_2.b(w0_2.k(androidx.compose.foundation.layout.a_2.q(w0_2.b(instance2, 1.0F), 0.0F, padding,
          1), 1), 0.0F, ((AppColors) composer.m(defaultProvidedValue)).listColors.divider(), composer, 6, 2);
      // The week text gets a leading inset of 8 and has minHeight applied through w0_2.k.
      androidx.compose.ui.n_2 weekModifier = w0_2.k(androidx.compose.foundation.layout.a_2.s(instance2, padding, 0.0F, 0.0F,
          0.0F, 14), minHeight);
      long weekColor = ((AppColors) composer.m(defaultProvidedValue)).textColors.primary;
      androidx.compose.ui.text.font.m_2 fontWeight = androidx.compose.ui.text.font.m_2.d;
      // changed2 >> 6 & 0xe moves week's bits (7-9) into the text call's first slot, so 256
      // (changed) becomes 4 and 128 becomes 2; 0x30c00 ORs in constant bits.
      androidx.compose.material3.t0_2.b(week, weekModifier, weekColor, DimensKt.spFromDouble(12.5), null, fontWeight, null, 0L,
          null, null, 0L, 0, false, 0, 0, null, null, composer, changed2 >> 6 & 0xe | 0x30c00, 0, 131024);
      // Closes the row before the optional element, so that element sits in the column under the
      // row.
      ComposeNodeUtils.endNodes(composer, false, true, false, false);
      // The conditional has its own group, so switching shouldDisplayDivider between passes
      // changes only that group.
      composer.U(-378707555);
      if (shouldDisplayDivider) {
        androidx.compose.foundation.layout.a_2.c(w0_2.d(instance2, padding), composer);
      }
      ComposeNodeUtils.endNodes(composer, false, false, true, false);
      composer.t(false);
    }
    // Stores a restart block with all five arguments and the original changed value.
    s1_2 scope = composer.v();
    if (scope != null) {
      ScheduleScreenKt$TeamByeWeek$2 block = new ScheduleScreenKt$TeamByeWeek$2(modifier, innerModifier, week,
          shouldDisplayDivider, minHeight, changed);
      scope.d = block;
    }
  }

  /**
   * Built like TeamByeWeek but with four parameters and no inner row: a column holds the text at
   * 18 sp on innerModifier padded through q, and then the optional element.
   */
  public static final void TeamsOnBye(androidx.compose.ui.n_2 modifier, androidx.compose.ui.n_2 innerModifier,
      boolean shouldDisplayDivider, String text, androidx.compose.runtime.j_2 parentComposer, int changed) {
    Checks.checkParameterNotNull(modifier, "modifier");
    Checks.checkParameterNotNull(innerModifier, "innerModifier");
    Checks.checkParameterNotNull(text, "text");
    androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) parentComposer;
    composer.V(-2095013834);
    int changed2;
    if ((changed & 0xe) == 0) {
      changed2 = (composer.g(modifier) ? 4 : 2) | changed;
    } else {
      changed2 = changed;
    }
    if ((changed & 0x70) == 0) {
      changed2 |= composer.g(innerModifier) ? 32 : 16;
    }
    if ((changed & 0x380) == 0) {
      changed2 |= composer.h(shouldDisplayDivider) ? 256 : 128;
    }
    if ((changed & 0x1c00) == 0) {
      changed2 |= composer.g(text) ? 2048 : 1024;
    }
    // Four unchanged bits sum to 1170 (2+16+128+1024), and mask 0x16db covers those groups plus
    // the force bit.
    if ((changed2 & 0x16db) == 1170 && composer.B()) {
      composer.P();
    } else {
      int modifierChanged = changed2 & 0xe;
      composer.U(-483455358);
      g0_2 columnMeasurePolicy = androidx.compose.foundation.layout.r_2.a(androidx.compose.foundation.layout.j_2.c,
          androidx.compose.ui.a_2.n, composer);
      composer.U(-1323940314);
      int compositeKeyHash = composer.P;
      l1_2 currentCompositionLocalMap = composer.p();
      androidx.compose.ui.node.h_2.d0.getClass();
      ContextProvider factory = androidx.compose.ui.node.g_2.b;
      androidx.compose.runtime.internal.b_2 materializedModifier = androidx.compose.ui.layout.p_2.l(modifier);
      int columnChanged = (modifierChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
      // The applier check is done inline here rather than kept in a variable, because only one
      // node is emitted.
      if (!(composer.a instanceof androidx.compose.runtime.d_2)) {
        ComposeLambdaUtils.invalidApplier();
        throw null;
      }
      composer.X();
      if (composer.O) {
        composer.o(factory);
      } else {
        composer.j0();
      }
      kotlinx.coroutines.x_2.w(composer, columnMeasurePolicy, androidx.compose.ui.node.g_2.e);
      kotlinx.coroutines.x_2.w(composer, currentCompositionLocalMap, androidx.compose.ui.node.g_2.d);
      BinaryCallback setCompositeKeyHash = androidx.compose.ui.node.g_2.f;
      if (composer.O || !Checks.areEqual(composer.K(), compositeKeyHash)) {
        ComposeNodeUtils.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
      }
      ComposeNodeUtils.emitContent(columnChanged >> 3 & 0x70, materializedModifier, new b2_2(composer), composer, 2058660585);
      float padding = 8;
      // With q's last argument at 1, only the padding value 8 is passed explicitly.
      androidx.compose.ui.n_2 textModifier = androidx.compose.foundation.layout.a_2.q(innerModifier, 0.0F, padding, 1);
      long textSize = DimensKt.spFromInt(18);
      // changed2 >> 9 & 0xe brings text's bits (10-12) into the first slot, so 2048 becomes 4;
      // 0xc00 ORs in constant bits.
      androidx.compose.material3.t0_2.b(text, textModifier,
          ((AppColors) composer.m(ThemeLocals.LocalAppColors)).textColors.primary, textSize, null,
          null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, changed2 >> 9 & 0xe | 0xc00, 0, 131056);
      composer.U(300914220);
      // Like the bye row, this element is sized by the 8-unit padding and emitted only when the
      // flag is true.
      if (shouldDisplayDivider) {
        androidx.compose.foundation.layout.a_2.c(w0_2.d(androidx.compose.ui.k_2.b, padding), composer);
      }
      ComposeNodeUtils.endNodes(composer, false, false, true, false);
      composer.t(false);
    }
    s1_2 scope = composer.v();
    // The restart block holds the four arguments and the original changed value.
    if (scope != null) {
      ScheduleScreenKt$TeamsOnBye$2 block = new ScheduleScreenKt$TeamsOnBye$2(modifier, innerModifier, shouldDisplayDivider,
          text, changed);
      scope.d = block;
    }
  }

  /**
   * Renders a ScreenState. A background column holds the collapsible header and then either the
   * empty panel or the lazy list, followed by an effect keyed on the scroll target and the
   * calendar selection. Callbacks are only passed on and are never invoked here.
   */
  public static final void ScheduleScreen(ScreenState state, boolean shouldDisplayHeader, AdEventCallback onBarClick,
      AdEventCallback onDateClick, AdEventCallback onHeaderSelect, AdEventCallback onItemSelect,
      ContextProvider onClearFilters, TernaryCallback onListScroll, androidx.compose.runtime.j_2 parentComposer,
      int changed) {
    androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) parentComposer;
    composer.V(-513827303);
    int changed2;
    // Eight three-bit groups: state is compared with g(), the boolean with h(), and the callbacks
    // with i(). For example, onListScroll uses bits 22-24 and gets 8388608 when it changed.
    if ((changed & 0xe) == 0) {
      changed2 = (composer.g(state) ? 4 : 2) | changed;
    } else {
      changed2 = changed;
    }
    if ((changed & 0x70) == 0) {
      changed2 |= composer.h(shouldDisplayHeader) ? 32 : 16;
    }
    if ((changed & 0x380) == 0) {
      changed2 |= composer.i(onBarClick) ? 256 : 128;
    }
    if ((changed & 0x1c00) == 0) {
      changed2 |= composer.i(onDateClick) ? 2048 : 1024;
    }
    if ((0xe000 & changed) == 0) {
      changed2 |= composer.i(onHeaderSelect) ? 16384 : 8192;
    }
    if ((changed & 0x70000) == 0) {
      changed2 |= composer.i(onItemSelect) ? 131072 : 65536;
    }
    if ((changed & 0x380000) == 0) {
      changed2 |= composer.i(onClearFilters) ? 1048576 : 524288;
    }
    if ((changed & 0x1c00000) == 0) {
      changed2 |= composer.i(onListScroll) ? 8388608 : 4194304;
    }
    // 4793490 is 0x492492, the unchanged bit in each of the eight groups.
    if ((changed2 & 0x16db6db) == 4793490 && composer.B()) {
      composer.P();
    } else {
      Integer scrollToIndex = state.scrollToIndex;
      // The list starts at scrollToIndex, or at 0 when scrollToIndex is null.
      androidx.compose.foundation.lazy.v lazyListState = androidx.compose.foundation.lazy.x_2.a(scrollToIndex != null
          ? scrollToIndex.intValue() : 0, composer, 2);
      composer.U(972360550);
      // Remember pattern: K() reads the slot, and the value is built and stored with g0 only when
      // the slot holds the empty marker. It is therefore made once and reused on later passes.
      Object hasItemsValue = composer.K();
      EmptyValue empty = androidx.compose.runtime.i_2.b;
      if (hasItemsValue == empty) {
        // The wrapped lambda closes over lazyListState, so its value follows the list state rather
        // than this function's arguments.
        hasItemsValue = kotlinx.coroutines.x_2.f(new ScheduleScreenKt$ScheduleScreen$hasItemsOutsideViewport$2$1(lazyListState));
        composer.g0(hasItemsValue);
      }
      y2_2 hasItemsOutsideViewport = (y2_2) hasItemsValue;
      composer.t(false);
      // The orientation of the current Configuration is handed to the scroll callback through the
      // connection.
      int orientation = ((Configuration) composer.m(androidx.compose.ui.platform.r0_2.a)).orientation;
      composer.U(972360727);
      Object connectionValue = composer.K();
      // Built once, on the pass that finds the slot empty, from that pass's onListScroll,
      // orientation and the shared hasItemsOutsideViewport.
      if (connectionValue == empty) {
        connectionValue = new ScheduleNestedScrollConnection(onListScroll, orientation, hasItemsOutsideViewport);
        composer.g0(connectionValue);
      }
      ScheduleNestedScrollConnection scheduleNestedScrollConnection = (ScheduleNestedScrollConnection) connectionValue;
      composer.t(false);
      androidx.compose.ui.k_2 companion = androidx.compose.ui.k_2.b;
      androidx.compose.ui.n_2 paddedModifier = androidx.compose.foundation.layout.a_2.q(companion, 6, 0.0F, 2);
      l0_2 defaultProvidedValue = ThemeLocals.LocalAppColors;
      // listModifier layers padding 6, a background in cardBackground with rounded corners of 4,
      // w0_2.c at 1.0 and w0_2.m. It goes to the item content, not to the list.
      androidx.compose.ui.n_2 listModifier = w0_2.m(w0_2.c(androidx.compose.foundation.g_2.d(paddedModifier,
          ((AppColors) composer.m(defaultProvidedValue)).listColors.cardBackground, RoundedShapes.roundedCorner(4)), 1.0F));
      ListColors colors = ((AppColors) composer.m(defaultProvidedValue)).listColors;
      int listMode = colors.mode;
      i0_2 shape2 = z_2.a;
      // The root column paints the list background colour with shape z_2.a and then chains w0_2.c.
      androidx.compose.ui.n_2 composed = androidx.compose.foundation.g_2.d(companion, colors.background, shape2).g(w0_2.c);
      composer.U(-483455358);
      androidx.compose.foundation.layout.e_2 verticalArrangement = androidx.compose.foundation.layout.j_2.c;
      androidx.compose.ui.e_2 horizontalAlignment = androidx.compose.ui.a_2.n;
      g0_2 columnMeasurePolicy = androidx.compose.foundation.layout.r_2.a(verticalArrangement, horizontalAlignment, composer);
      composer.U(-1323940314);
      int compositeKeyHash = composer.P;
      l1_2 currentCompositionLocalMap = composer.p();
      androidx.compose.ui.node.h_2.d0.getClass();
      ContextProvider factory = androidx.compose.ui.node.g_2.b;
      androidx.compose.runtime.internal.b_2 materializedModifier = androidx.compose.ui.layout.p_2.l(composed);
      // Computed once here and reused for the nested empty-state column.
      boolean validApplier = composer.a instanceof androidx.compose.runtime.d_2;
      if (!validApplier) {
        ComposeLambdaUtils.invalidApplier();
        throw null;
      }
      composer.X();
      if (composer.O) {
        composer.o(factory);
      } else {
        composer.j0();
      }
      BinaryCallback setMeasurePolicy = androidx.compose.ui.node.g_2.e;
      kotlinx.coroutines.x_2.w(composer, columnMeasurePolicy, setMeasurePolicy);
      BinaryCallback setCompositionLocals = androidx.compose.ui.node.g_2.d;
      kotlinx.coroutines.x_2.w(composer, currentCompositionLocalMap, setCompositionLocals);
      BinaryCallback setCompositeKeyHash = androidx.compose.ui.node.g_2.f;
      if (composer.O || !Checks.areEqual(composer.K(), compositeKeyHash)) {
        ComposeNodeUtils.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
      }
      ComposeNodeUtils.emitContent(0, materializedModifier, new b2_2(composer), composer, 2058660585);
      androidx.compose.foundation.layout.t_2 scopeInstance = androidx.compose.foundation.layout.t_2.a;
      // changed2 >> 3 & 0xe moves shouldDisplayHeader's bits (4-6) into the first slot, so 32
      // becomes 4. The header lambda captures state and onHeaderSelect.
      HeaderCollapseAnimationKt.HeaderCollapseAnimation(shouldDisplayHeader, false,
          ComposeLambdaUtils.composableLambda(composer, -572661609, new ScheduleScreenKt$ScheduleScreen$3$1(state, onHeaderSelect)),
          composer, changed2 >> 3 & 0xe | 0x180, 2);
      Integer emptyMessage = state.emptyMessage;
      // A non-null emptyMessage replaces the list on that pass: the lazy list call and its
      // nested-scroll modifier are skipped, although lazyListState still exists.
      if (emptyMessage != null) {
        // The two branches open groups with different keys, so switching between the empty panel
        // and the list swaps one subtree for the other and does not reuse its nodes.
        composer.U(-2098177011);
        composer.U(-483455358);
        g0_2 emptyMeasurePolicy = androidx.compose.foundation.layout.r_2.a(verticalArrangement, horizontalAlignment, composer);
        composer.U(-1323940314);
        int compositeKeyHash_2 = composer.P;
        l1_2 currentCompositionLocalMap_2 = composer.p();
        androidx.compose.runtime.internal.b_2 materializedModifier2 = androidx.compose.ui.layout.p_2.l(companion);
        if (!validApplier) {
          ComposeLambdaUtils.invalidApplier();
          throw null;
        }
        composer.X();
        if (composer.O) {
          composer.o(factory);
        } else {
          composer.j0();
        }
        kotlinx.coroutines.x_2.w(composer, emptyMeasurePolicy, setMeasurePolicy);
        kotlinx.coroutines.x_2.w(composer, currentCompositionLocalMap_2, setCompositionLocals);
        if (composer.O || !Checks.areEqual(composer.K(), compositeKeyHash_2)) {
          ComposeNodeUtils.updateCompositeKeyHash(compositeKeyHash_2, composer, compositeKeyHash_2, setCompositeKeyHash);
        }
        ComposeNodeUtils.emitContent(0, materializedModifier2, new b2_2(composer), composer, 2058660585);
        // emptyMessage is passed as an Integer, the same type as the string resource id used by
        // the bye row.
        EmptyTextKt.EmptyText(emptyMessage, null, composer, 0, 2);
        composer.U(-2098176927);
        // The Clear Filters button shows only when showClearFilters is also true. changed2 >> 12 &
        // 0x380 moves onClearFilters' bits (19-21) to the button's third slot (7-9), so 1048576
        // becomes 256.
        if (state.showClearFilters) {
          androidx.compose.ui.e_2 centerAlignment = androidx.compose.ui.a_2.o;
          ButtonComponentsKt.ActionButton(androidx.compose.foundation.layout.a_2.p(new HorizontalAlignElement(centerAlignment),
              24, 8), "Clear Filters", onClearFilters, DimensKt.spFromInt(16), null, composer, changed2 >> 12 & 0x380 | 0xc30, 16);
        }
        ComposeNodeUtils.endNodes(composer, false, false, true, false);
        composer.t(false);
        composer.t(false);
      } else {
        composer.U(-2098176478);
        // The list modifier chains a p_2.a modifier, the remembered nested-scroll connection and
        // w0_2.c at 1.0, and is applied within the column scope.
        androidx.compose.ui.n_2 lazyColumnModifier = androidx.compose.foundation.layout.s_2.a(scopeInstance,
            w0_2.c(androidx.compose.ui.input.nestedscroll.c_2.b(androidx.compose.animation.p_2.a(companion),
            scheduleNestedScrollConnection, null), 1.0F));
        composer.U(-2098176194);
        // The item-content lambda is rebuilt when state, listModifier, onBarClick, onDateClick or
        // onItemSelect changed; onHeaderSelect and onClearFilters are not captured, so they are
        // not keys. The non-short-circuit | makes composer.g(listModifier) run on every pass,
        // which keeps its stored value current.
        boolean contentChanged = (changed2 & 0xe) == 4 | composer.g(listModifier) | (changed2 & 0x380) == 256
            | (changed2 & 0x1c00) == 2048 | (changed2 & 0x70000) == 131072;
        Object contentValue = composer.K();
        if (contentChanged || contentValue == empty) {
          ScheduleScreenKt$ScheduleScreen$3$3$1 content = new ScheduleScreenKt$ScheduleScreen$3$3$1(state, listModifier,
              onBarClick, onDateClick, onItemSelect);
          composer.g0(content);
          contentValue = content;
        }
        AdEventCallback listContent = (AdEventCallback) contentValue;
        composer.t(false);
        // The list receives its modifier, the shared lazyListState and the cached content lambda.
        androidx.compose.foundation.lazy.a_2.a(lazyColumnModifier, lazyListState, null, false, null, null, null, false,
            listContent, composer, 0, 252);
        composer.t(false);
      }
      // Closes the root column; the effect set up below is not part of its layout.
      ComposeNodeUtils.endNodes(composer, false, true, false, false);
      CalendarState bar = state.calendar;
      // Null when the state has no calendar; otherwise it is the calendar's selected index.
      Integer selectedIndex = bar != null ? Integer.valueOf(bar.selectedIndex) : null;
      composer.U(972366714);
      // The effect block is rebuilt when state is reported changed (bits equal to 4) or
      // lazyListState differs from the stored one.
      boolean scrollChanged = (changed2 & 0xe) == 4 | composer.g(lazyListState);
      Object scrollEffectValue = composer.K();
      if (scrollChanged || scrollEffectValue == empty) {
        scrollEffectValue = new ScheduleScreenKt$ScheduleScreen$4$1(state, lazyListState, null);
        composer.g0(scrollEffectValue);
      }
      BinaryCallback scrollEffect = (BinaryCallback) scrollEffectValue;
      composer.t(false);
      // scrollEffect is passed with two keys, scrollToIndex and the calendar selection, so a
      // change to either key is seen even when the other stays the same.
      androidx.compose.runtime.p_2.f(state.scrollToIndex, selectedIndex, scrollEffect, composer);
    }
    s1_2 scope = composer.v();
    // Stores a restart block with all eight arguments and the original changed value.
    if (scope != null) {
      ScheduleScreenKt$ScheduleScreen$5 block = new ScheduleScreenKt$ScheduleScreen$5(state, shouldDisplayHeader, onBarClick,
          onDateClick, onHeaderSelect, onItemSelect, onClearFilters, onListScroll, changed);
      scope.d = block;
    }
  }

  /**
   * True for null, Game2, ByeWeekItem, TeamsOnByeItem and AdItem, and false for any other item; a
   * SpacerItem, for example, gives false.
   */
  public static final boolean isStandaloneItem(ScheduleItem item) {
    return (item == null || (item instanceof Game2) || (item instanceof ByeWeekItem) || (item instanceof TeamsOnByeItem) || (item instanceof AdItem)) ? true : false;
  }
}
