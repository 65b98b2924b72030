/*
 * Lets a section router also receive a SectionResult, which LibrarySectionPresenter uses to open a
 * section's full list.
 */
package com.telvedex.app.android.feature.library.domain;

import com.telvedex.app.android.result.SectionResult;
import com.telvedex.app.android.di.section.SectionRouter;

public interface LibrarySectionCallback extends SectionRouter {
    void onSectionResult(SectionResult sectionResult);
}
