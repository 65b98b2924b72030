package io.branch.referral.util;

/**
 * Stand-in for Branch's LinkProperties (outside service: Branch deep links): channel, feature
 * and tags of a link. The app sets none, so nothing is kept.
 */
public class LinkProperties {
}
