package com.instabug.bug;

import com.instabug.library.extendedbugreport.ExtendedBugReport;

/**
 * Stand-in for Instabug's BugReporting (outside service: Instabug bug reporting). The stand-in
 * opens no report form, so the extended-report fields are not kept.
 */
public final class BugReporting {

    private BugReporting() {
    }

    public static void setExtendedBugReportState(ExtendedBugReport.State state) {
    }
}
