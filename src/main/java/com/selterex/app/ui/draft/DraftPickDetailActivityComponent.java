package com.selterex.app.ui.draft;

/**
 * What the activity component does for DraftPickDetailActivity: set its injected fields. Hilt_DraftPickDetailActivity
 * casts the generated component to this type.
 */
public interface DraftPickDetailActivityComponent {
  void injectDraftPickDetailActivity(DraftPickDetailActivity draftPickDetailActivity);
}
