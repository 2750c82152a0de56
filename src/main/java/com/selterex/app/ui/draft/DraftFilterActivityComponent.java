package com.selterex.app.ui.draft;

/**
 * What the activity component does for DraftFilterActivity: set its injected fields. Hilt_DraftFilterActivity
 * casts the generated component to this type.
 */
public interface DraftFilterActivityComponent {
  void injectDraftFilterActivity(DraftFilterActivity draftFilterActivity);
}
