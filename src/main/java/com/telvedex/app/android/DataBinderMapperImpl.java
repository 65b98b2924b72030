/*
 * Turns Android data-binding layout resource ids into the generated binding objects for inflated
 * layouts, and turns root-view tags and BR ids back into ids and names. A static SparseIntArray
 * maps each registered R.layout id to a dense internal number from 1 to 139. getDataBinder looks
 * that number up, checks the root view's tag against the expected "layout/<name>_0" string, and
 * picks one of three switch methods by the number's block of fifty to construct the binding. The
 * View[] overload serves only layouts whose bindings take several root views, getLayoutId and
 * convertBrIdToString resolve names by reflection, and collectDependencies returns one further
 * mapper.
 */
package com.telvedex.app.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.databinding.ActivityAuthenticationBindingImpl;
import com.telvedex.app.android.databinding.OfflineBarBinding;
import com.telvedex.app.android.databinding.FeaturesBinding2;
import com.telvedex.app.android.databinding.ConstraintBindingImpl;
import com.telvedex.app.android.databinding.SplashBindingImpl;
import com.telvedex.app.android.databinding.AlertViewBinding2;
import com.telvedex.app.android.databinding.CardItemBinding2;
import com.telvedex.app.android.databinding.ConfigurableListBindingImpl;
import com.telvedex.app.android.databinding.CreateTelvedexBinding;
import com.telvedex.app.android.databinding.LinearLayoutBinding;
import com.telvedex.app.android.databinding.DisplayableActionItemBindingImpl;
import com.telvedex.app.android.databinding.DisplayableItemBindingImpl;
import com.telvedex.app.android.databinding.DragableItemBindingImpl;
import com.telvedex.app.android.databinding.ComponentEdittextErrorBinding;
import com.telvedex.app.android.databinding.ErrorViewBinding;
import com.telvedex.app.android.databinding.ExpandableSectionBindingImpl;
import com.telvedex.app.android.databinding.ArtistItemBinding;
import com.telvedex.app.android.databinding.ExploreListWithHeaderBindingImpl;
import com.telvedex.app.android.databinding.MoodCardBinding;
import com.telvedex.app.android.databinding.ExploreItemContentBinding;
import com.telvedex.app.android.databinding.ExploreTelvedexLargeBindingImpl;
import com.telvedex.app.android.databinding.PlaylistItemBinding;
import com.telvedex.app.android.databinding.PlaylistItemBinding2;
import com.telvedex.app.android.databinding.ExploreReleaseBindingImpl;
import com.telvedex.app.android.databinding.ExploreSongBindingImpl;
import com.telvedex.app.android.databinding.FeedCardBindingImpl;
import com.telvedex.app.android.databinding.ComponentFlavorItemBinding;
import com.telvedex.app.android.databinding.SectionBinding;
import com.telvedex.app.android.databinding.PlayerFragmentBindingImpl;
import com.telvedex.app.android.databinding.FrameBinding;
import com.telvedex.app.android.databinding.ProgressBarBindingImpl;
import com.telvedex.app.android.databinding.MiniPlayerBinding;
import com.telvedex.app.android.databinding.SongItemBinding;
import com.telvedex.app.android.databinding.SongItemBindingImpl;
import com.telvedex.app.android.databinding.TitleSubtitleBinding3;
import com.telvedex.app.android.databinding.MoodSlidersBinding;
import com.telvedex.app.android.databinding.ArtistCardBindingImpl;
import com.telvedex.app.android.databinding.CurrentTrackBindingImpl;
import com.telvedex.app.android.databinding.UserSettingsItemBinding;
import com.telvedex.app.android.databinding.ComponentQuickMoodBinding;
import com.telvedex.app.android.databinding.DownloadedSongItemBinding;
import com.telvedex.app.android.databinding.SearchBarBindingImpl;
import com.telvedex.app.android.databinding.SelectableArtistBinding;
import com.telvedex.app.android.databinding.ListItemBindingImpl;
import com.telvedex.app.android.databinding.TitleChevronBinding;
import com.telvedex.app.android.databinding.StandardListItemBinding2;
import com.telvedex.app.android.databinding.StartupHeaderBindingImpl;
import com.telvedex.app.android.databinding.UserImageBinding;
import com.telvedex.app.android.databinding.ConfirmDialogBinding2;
import com.telvedex.app.android.databinding.ConfirmationItemBindingImpl;
import com.telvedex.app.android.databinding.AlertSaveBindingImpl;
import com.telvedex.app.android.databinding.QualitySettingsDialogBinding;
import com.telvedex.app.android.databinding.ConfigurableListBinding;
import com.telvedex.app.android.databinding.DatePickerBinding;
import com.telvedex.app.android.databinding.RecyclerListBindingImpl;
import com.telvedex.app.android.databinding.ConfirmDialogBinding;
import com.telvedex.app.android.databinding.DialogBindingImpl;
import com.telvedex.app.android.databinding.InputDialogBinding;
import com.telvedex.app.android.databinding.UpdatePromptBinding;
import com.telvedex.app.android.databinding.AboutBinding2;
import com.telvedex.app.android.databinding.AddToPlaylistContentBinding;
import com.telvedex.app.android.databinding.WebDialogBinding;
import com.telvedex.app.android.databinding.ArtistBinding;
import com.telvedex.app.android.databinding.FragmentContainerBindingImpl;
import com.telvedex.app.android.databinding.ArtistExpandedSectionBinding;
import com.telvedex.app.android.databinding.ArtistOnboardingBinding;
import com.telvedex.app.android.databinding.AuthenticationSelectionBinding2;
import com.telvedex.app.android.databinding.StartupAuthenticationBindingImpl;
import com.telvedex.app.android.databinding.ChangePasswordFragmentBinding;
import com.telvedex.app.android.databinding.ContextualGuideBindingImpl;
import com.telvedex.app.android.databinding.CountryWallBinding2;
import com.telvedex.app.android.databinding.LibraryFragmentBinding;
import com.telvedex.app.android.databinding.EmailAuthenticationBinding2;
import com.telvedex.app.android.databinding.ExploreBinding;
import com.telvedex.app.android.databinding.FeedFragmentBinding;
import com.telvedex.app.android.databinding.BannerBinding;
import com.telvedex.app.android.databinding.FullscreenVideoBindingImpl;
import com.telvedex.app.android.databinding.WebViewScreenBinding;
import com.telvedex.app.android.databinding.LibraryBinding;
import com.telvedex.app.android.databinding.ScrollableHeaderBinding;
import com.telvedex.app.android.databinding.FragmentMainBindingImpl;
import com.telvedex.app.android.databinding.ManageAccountFragmentBinding;
import com.telvedex.app.android.databinding.MeScreenBinding;
import com.telvedex.app.android.databinding.FragmentContainerBinding;
import com.telvedex.app.android.databinding.ActionCardBinding;
import com.telvedex.app.android.databinding.TelvedexPanelBinding;
import com.telvedex.app.android.databinding.NagBinding2;
import com.telvedex.app.android.databinding.SearchFragmentBinding;
import com.telvedex.app.android.databinding.ConfirmationBinding;
import com.telvedex.app.android.databinding.IntroductionBindingImpl;
import com.telvedex.app.android.databinding.LoadingScreenBinding;
import com.telvedex.app.android.databinding.PaginatedListBinding;
import com.telvedex.app.android.databinding.PlayerContainerBinding;
import com.telvedex.app.android.databinding.PlayerBinding;
import com.telvedex.app.android.databinding.PlaylistDetailBinding;
import com.telvedex.app.android.databinding.PlaylistEditBindingImpl;
import com.telvedex.app.android.databinding.ProfileBinding;
import com.telvedex.app.android.databinding.PlaylistDetailBinding2;
import com.telvedex.app.android.databinding.RequestResetPasswordBinding2;
import com.telvedex.app.android.databinding.ResetPasswordBinding2;
import com.telvedex.app.android.databinding.SearchSectionsFragmentBinding;
import com.telvedex.app.android.databinding.SettingsBinding;
import com.telvedex.app.android.databinding.ShareBindingImpl;
import com.telvedex.app.android.databinding.SignUpActivationBinding2;
import com.telvedex.app.android.databinding.FragmentSignUpBirthdayBinding;
import com.telvedex.app.android.databinding.SignUpNameBinding;
import com.telvedex.app.android.databinding.SignUpUsernameBinding;
import com.telvedex.app.android.databinding.SignUpWelcomeBindingImpl;
import com.telvedex.app.android.databinding.SubscribedItemBinding;
import com.telvedex.app.android.databinding.AlbumDetailBinding;
import com.telvedex.app.android.databinding.OnboardingPagerBinding;
import com.telvedex.app.android.databinding.TitleSubtitleBinding2;
import com.telvedex.app.android.databinding.DeveloperUrlBinding;
import com.telvedex.app.android.databinding.UnsupportedGuidesBinding;
import com.telvedex.app.android.databinding.LibraryEmptyStateBinding;
import com.telvedex.app.android.databinding.LinearContainerBindingImpl;
import com.telvedex.app.android.databinding.OfflineEmptyStateBinding;
import com.telvedex.app.android.databinding.ModuleBinding;
import com.telvedex.app.android.databinding.MoodFlavorBinding;
import com.telvedex.app.android.databinding.SingleImageBinding;
import com.telvedex.app.android.databinding.OnboardingRowBindingImpl;
import com.telvedex.app.android.databinding.MessageBinding;
import com.telvedex.app.android.databinding.SendEventsModuleBinding;
import com.telvedex.app.android.databinding.GuidesSettingBinding;
import com.telvedex.app.android.databinding.UserProfileBinding;
import com.telvedex.app.android.databinding.ExploreItemBinding;
import com.telvedex.app.android.databinding.CardItemBinding3;
import com.telvedex.app.android.databinding.ListItemBinding2;
import com.telvedex.app.android.databinding.ExpandableSectionBindingImpl2;
import com.telvedex.app.android.databinding.SelectableItemBinding;
import com.telvedex.app.android.databinding.MeItemBinding;
import com.telvedex.app.android.databinding.SettingItemBinding;
import com.telvedex.app.android.databinding.HorizontalSectionBinding;
import com.telvedex.app.android.databinding.SingleFrameBindingImpl;
import com.telvedex.app.android.databinding.ClickableItemBinding;
import com.telvedex.app.android.databinding.QuickMoodItemBinding;
import com.telvedex.app.android.databinding.SelectableArtistBinding2;
import com.telvedex.app.android.databinding.StandardListItemBinding4;
import com.telvedex.app.android.databinding.SingleTextBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The class keeps no per-instance state, because each lookup reads the same static table, so one
 * instance can serve any number of calls; the constructors it invokes receive the caller's
 * DataBindingComponent and view as passed. A layout can be bound here only when three places
 * agree: a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, and a case in the group method
 * that the constant's value selects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold,
   * and getDataBinder reads 0 as an unregistered layout; a constant set to 0 would make its layout
   * unreachable. The numbers run without gaps up to 139, in the same order as the puts and the
   * cases below.
   */
  private static final int LAYOUT_ACTIVITYAUTHENTICATION = 1;

  private static final int LAYOUT_ACTIVITYBASE = 2;

  private static final int LAYOUT_ACTIVITYFEATURES = 3;

  private static final int LAYOUT_ACTIVITYONBOARDING = 4;

  private static final int LAYOUT_ACTIVITYSPLASH = 5;

  /**
   * Six is the lowest of the twelve numbers that both getDataBinder overloads accept, since the
   * binding built for component_alert takes an array of root views.
   */
  private static final int LAYOUT_COMPONENTALERT = 6;

  private static final int LAYOUT_COMPONENTCARDITEM = 7;

  private static final int LAYOUT_COMPONENTCONFIGURABLELISTTITLESUBTITLE = 8;

  private static final int LAYOUT_COMPONENTCREATENEWMOODAGENT = 9;

  private static final int LAYOUT_COMPONENTDELIMITERITEM = 10;

  private static final int LAYOUT_COMPONENTDISPLAYABLEACTIONITEM = 11;

  private static final int LAYOUT_COMPONENTDISPLAYABLEITEM = 12;

  private static final int LAYOUT_COMPONENTDRAGABLEITEM = 13;

  private static final int LAYOUT_COMPONENTEDITTEXTERROR = 14;

  private static final int LAYOUT_COMPONENTERROR = 15;

  private static final int LAYOUT_COMPONENTEXPANDABLESECTION = 16;

  private static final int LAYOUT_COMPONENTEXPLOREARTIST = 17;

  private static final int LAYOUT_COMPONENTEXPLORELISTWITHHEADER = 18;

  private static final int LAYOUT_COMPONENTEXPLOREMOOD = 19;

  private static final int LAYOUT_COMPONENTEXPLOREMOODAGENT = 20;

  private static final int LAYOUT_COMPONENTEXPLOREMOODAGENTLARGE = 21;

  private static final int LAYOUT_COMPONENTEXPLOREPLAYLIST = 22;

  private static final int LAYOUT_COMPONENTEXPLOREPLAYLISTLARGE = 23;

  private static final int LAYOUT_COMPONENTEXPLORERELEASE = 24;

  private static final int LAYOUT_COMPONENTEXPLORESONG = 25;

  private static final int LAYOUT_COMPONENTFEEDCARD = 26;

  private static final int LAYOUT_COMPONENTFLAVORITEM = 27;

  private static final int LAYOUT_COMPONENTHORIZONTALSECTION = 28;

  private static final int LAYOUT_COMPONENTLARGEPLAYER = 29;

  private static final int LAYOUT_COMPONENTLISTLOADINGINDICATOR = 30;

  private static final int LAYOUT_COMPONENTLOADER = 31;

  private static final int LAYOUT_COMPONENTMINIPLAYER = 32;

  private static final int LAYOUT_COMPONENTMINIPLAYERITEM = 33;

  private static final int LAYOUT_COMPONENTMINIPLAYERTRACK = 34;

  private static final int LAYOUT_COMPONENTMODELCONTAINERHEADLINEITEM = 35;

  private static final int LAYOUT_COMPONENTMOODSLIDERBAR = 36;

  private static final int LAYOUT_COMPONENTONBOARDINGSELECTIONITEM = 37;

  private static final int LAYOUT_COMPONENTPLAYERCURRENTTRACK = 38;

  private static final int LAYOUT_COMPONENTPROFILEHEADER = 39;

  private static final int LAYOUT_COMPONENTQUICKMOOD = 40;

  private static final int LAYOUT_COMPONENTRELEASEITEM = 41;

  private static final int LAYOUT_COMPONENTSEARCHTOOLBAR = 42;

  private static final int LAYOUT_COMPONENTSELECTABLEARTIST = 43;

  private static final int LAYOUT_COMPONENTSHOWALLITEM = 44;

  private static final int LAYOUT_COMPONENTSHOWMOREITEM = 45;

  private static final int LAYOUT_COMPONENTSTANDARDITEM = 46;

  private static final int LAYOUT_COMPONENTSTARTUPHEADER = 47;

  private static final int LAYOUT_COMPONENTUSERIMAGE = 48;

  private static final int LAYOUT_DIALOGALERTDELETE = 49;

  /**
   * Fifty is the last number routed to createBindingsFirst, because (50 - 1) / 50 = 0 in integer
   * division; the next constant, 51, gives (51 - 1) / 50 = 1 and goes to createBindingsSecond.
   * Renumbering across this edge means moving the matching case to the other method, or the
   * dispatch finds no case and yields null.
   */
  private static final int LAYOUT_DIALOGALERTERROR = 50;

  /**
   * First value of the second block; its case lives in createBindingsSecond, and
   * createBindingsFirst has no case for 51.
   */
  private static final int LAYOUT_DIALOGALERTSAVE = 51;

  private static final int LAYOUT_DIALOGAUDIOQUALITY = 52;

  private static final int LAYOUT_DIALOGBOTTOMSHEETACTIONS = 53;

  private static final int LAYOUT_DIALOGBOTTOMSHEETDATEPICKER = 54;

  private static final int LAYOUT_DIALOGBOTTOMSHEETMENU = 55;

  private static final int LAYOUT_DIALOGCANCELSUBSCRIPTION = 56;

  private static final int LAYOUT_DIALOGCONFIRMATION = 57;

  private static final int LAYOUT_DIALOGTEXTINPUT = 58;

  private static final int LAYOUT_DIALOGUNSUPPORTEDMOODAGENT = 59;

  private static final int LAYOUT_FRAGMENTABOUT = 60;

  private static final int LAYOUT_FRAGMENTADDTOPLAYLIST = 61;

  private static final int LAYOUT_FRAGMENTAPPSTATUS = 62;

  private static final int LAYOUT_FRAGMENTARTIST = 63;

  private static final int LAYOUT_FRAGMENTARTISTCONTAINER = 64;

  private static final int LAYOUT_FRAGMENTARTISTEXPANDEDSECTION = 65;

  private static final int LAYOUT_FRAGMENTARTISTONBOARDING = 66;

  private static final int LAYOUT_FRAGMENTAUTHENTICATIONSELECTION = 67;

  private static final int LAYOUT_FRAGMENTAUTHENTICATIONWRAPPER = 68;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 69;

  private static final int LAYOUT_FRAGMENTCONTEXTUALGUIDE = 70;

  private static final int LAYOUT_FRAGMENTCOUNTRYWALL = 71;

  private static final int LAYOUT_FRAGMENTDEPRECATEDLIBRARY = 72;

  private static final int LAYOUT_FRAGMENTEMAILAUTHENTICATION = 73;

  private static final int LAYOUT_FRAGMENTEXPLORE = 74;

  private static final int LAYOUT_FRAGMENTFEED = 75;

  private static final int LAYOUT_FRAGMENTFULLSCREENERROR = 76;

  private static final int LAYOUT_FRAGMENTFULLSCREENVIDEO = 77;

  private static final int LAYOUT_FRAGMENTLEGAL = 78;

  private static final int LAYOUT_FRAGMENTLIBRARY = 79;

  private static final int LAYOUT_FRAGMENTLIBRARYPAGE = 80;

  private static final int LAYOUT_FRAGMENTMAIN = 81;

  private static final int LAYOUT_FRAGMENTMANAGEACCOUNT = 82;

  private static final int LAYOUT_FRAGMENTME = 83;

  private static final int LAYOUT_FRAGMENTMEHOST = 84;

  private static final int LAYOUT_FRAGMENTMESSAGEDIALOG = 85;

  private static final int LAYOUT_FRAGMENTMOODAGENT = 86;

  private static final int LAYOUT_FRAGMENTNAG = 87;

  private static final int LAYOUT_FRAGMENTNEWSEARCH = 88;

  private static final int LAYOUT_FRAGMENTONBOARDINGCONFIRMATION = 89;

  private static final int LAYOUT_FRAGMENTONBOARDINGINTRODUCTION = 90;

  private static final int LAYOUT_FRAGMENTONBOARDINGLOADING = 91;

  private static final int LAYOUT_FRAGMENTPAGINATEDLIST = 92;

  private static final int LAYOUT_FRAGMENTPLAYER = 93;

  private static final int LAYOUT_FRAGMENTPLAYEREXPANDED = 94;

  private static final int LAYOUT_FRAGMENTPLAYLIST = 95;

  private static final int LAYOUT_FRAGMENTPLAYLISTEDIT = 96;

  private static final int LAYOUT_FRAGMENTPROFILE = 97;

  private static final int LAYOUT_FRAGMENTRELEASE = 98;

  private static final int LAYOUT_FRAGMENTREQUESTRESETPASSWORD = 99;

  /**
   * One hundred still gives (100 - 1) / 50 = 1, so it is the last case of createBindingsSecond;
   * 101 below gives 2.
   */
  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 100;

  /**
   * Opens the third block, which createBindingsThird handles for 101 through 139.
   */
  private static final int LAYOUT_FRAGMENTSEARCHSECTIONS = 101;

  private static final int LAYOUT_FRAGMENTSETTINGS = 102;

  private static final int LAYOUT_FRAGMENTSHARE = 103;

  private static final int LAYOUT_FRAGMENTSIGNUPACTIVATION = 104;

  private static final int LAYOUT_FRAGMENTSIGNUPBIRTHDAY = 105;

  private static final int LAYOUT_FRAGMENTSIGNUPNAME = 106;

  private static final int LAYOUT_FRAGMENTSIGNUPUSERNAME = 107;

  private static final int LAYOUT_FRAGMENTSIGNUPWELCOME = 108;

  private static final int LAYOUT_FRAGMENTSUBSCRIBED = 109;

  private static final int LAYOUT_FRAGMENTTRACKMETADATA = 110;

  private static final int LAYOUT_FRAGMENTWELCOME = 111;

  private static final int LAYOUT_FRAGMENTWELCOMEPAGE = 112;

  private static final int LAYOUT_LAYOUTDATABASEDEBUGMODULE = 113;

  private static final int LAYOUT_LAYOUTDEBUGMODULEUNSUPPORTEDMOODAGENT = 114;

  private static final int LAYOUT_LAYOUTEMPTYLIBRARY = 115;

  private static final int LAYOUT_LAYOUTEMPTYMEHEADER = 116;

  private static final int LAYOUT_LAYOUTEMPTYOFFLINELIBRARY = 117;

  private static final int LAYOUT_LAYOUTFEATURESDEBUGMODULE = 118;

  private static final int LAYOUT_LAYOUTMOODAGENTTOOLBAR = 119;

  private static final int LAYOUT_LAYOUTMOREMENU = 120;

  private static final int LAYOUT_LAYOUTONBOARDINGDEBUGMODULE = 121;

  private static final int LAYOUT_LAYOUTTOAST = 122;

  private static final int LAYOUT_LAYOUTTRACKINGDEBUGMODULE = 123;

  private static final int LAYOUT_LAYOUTTUTORIALSDEBUGMODULE = 124;

  private static final int LAYOUT_LAYOUTUSERPROFILE = 125;

  private static final int LAYOUT_LAYOUTWELCOMEGUIDEVIDEO = 126;

  private static final int LAYOUT_LISTITEMCARD = 127;

  private static final int LAYOUT_LISTITEMEMPTYPLACEHOLDER = 128;

  private static final int LAYOUT_LISTITEMEXPANDABLESECTION = 129;

  private static final int LAYOUT_LISTITEMFEATURE = 130;

  private static final int LAYOUT_LISTITEMFOOTER = 131;

  private static final int LAYOUT_LISTITEMHEADER = 132;

  private static final int LAYOUT_LISTITEMHORIZONTALSECTION = 133;

  private static final int LAYOUT_LISTITEMLOADING = 134;

  private static final int LAYOUT_LISTITEMMENU = 135;

  private static final int LAYOUT_LISTITEMQUICKMOOD = 136;

  private static final int LAYOUT_LISTITEMSELECTABLEARTIST = 137;

  private static final int LAYOUT_LISTITEMSTANDARD = 138;

  /**
   * Highest number in use, equal to the capacity given to INTERNAL_LAYOUT_ID_LOOKUP; (139 - 1) /
   * 50 = 2. A constant of 151 or more would give group 3, which getDataBinder's switch does not
   * handle, so such a layout would come back as null.
   */
  private static final int LAYOUT_VIEWCONTEXTUALGUIDETEXT = 139;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. The initial capacity
   * of 139 equals the number of puts in the static block, so the table is sized for its entries
   * from the start; SparseIntArray still grows if more are added. The table is written only during
   * class initialization and is only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(139);

  static {
    // Runs once when the class is initialized; the static field above is already constructed
    // because its initializer appears earlier in the class. If the same R.layout id were put
    // twice, the later put would replace the earlier value and the first layout's number would
    // become unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication, LAYOUT_ACTIVITYAUTHENTICATION);
    // Each put pairs one R.layout field with one constant. The lookup does not depend on the order
    // of the puts, although here they run from 1 to 139.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_features, LAYOUT_ACTIVITYFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_alert, LAYOUT_COMPONENTALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_card_item, LAYOUT_COMPONENTCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_configurable_list_title_subtitle, LAYOUT_COMPONENTCONFIGURABLELISTTITLESUBTITLE);
    // Only the value 9 matters for dispatch, so a constant's name need not match its layout's
    // name; nine routes to createBindingsFirst, whose case for it checks the tag for this same
    // layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_create_new_telvedex, LAYOUT_COMPONENTCREATENEWMOODAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_delimiter_item, LAYOUT_COMPONENTDELIMITERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_displayable_action_item, LAYOUT_COMPONENTDISPLAYABLEACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_displayable_item, LAYOUT_COMPONENTDISPLAYABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_dragable_item, LAYOUT_COMPONENTDRAGABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_edittext_error, LAYOUT_COMPONENTEDITTEXTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_error, LAYOUT_COMPONENTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_expandable_section, LAYOUT_COMPONENTEXPANDABLESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_explore_artist, LAYOUT_COMPONENTEXPLOREARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_explore_list_with_header, LAYOUT_COMPONENTEXPLORELISTWITHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_explore_mood, LAYOUT_COMPONENTEXPLOREMOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_explore_telvedex, LAYOUT_COMPONENTEXPLOREMOODAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_explore_telvedex_large, LAYOUT_COMPONENTEXPLOREMOODAGENTLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_explore_playlist, LAYOUT_COMPONENTEXPLOREPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_explore_playlist_large, LAYOUT_COMPONENTEXPLOREPLAYLISTLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_explore_release, LAYOUT_COMPONENTEXPLORERELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_explore_song, LAYOUT_COMPONENTEXPLORESONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_feed_card, LAYOUT_COMPONENTFEEDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_flavor_item, LAYOUT_COMPONENTFLAVORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_horizontal_section, LAYOUT_COMPONENTHORIZONTALSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_large_player, LAYOUT_COMPONENTLARGEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_list_loading_indicator, LAYOUT_COMPONENTLISTLOADINGINDICATOR);
    // component_loader is registered like the others and is also accepted by the View[] overload
    // of getDataBinder, because its binding class takes an array of root views.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_loader, LAYOUT_COMPONENTLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_mini_player, LAYOUT_COMPONENTMINIPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_mini_player_item, LAYOUT_COMPONENTMINIPLAYERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_mini_player_track, LAYOUT_COMPONENTMINIPLAYERTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_model_container_headline_item, LAYOUT_COMPONENTMODELCONTAINERHEADLINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_mood_sliderbar, LAYOUT_COMPONENTMOODSLIDERBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_onboarding_selection_item, LAYOUT_COMPONENTONBOARDINGSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_player_current_track, LAYOUT_COMPONENTPLAYERCURRENTTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_profile_header, LAYOUT_COMPONENTPROFILEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_quick_mood, LAYOUT_COMPONENTQUICKMOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_release_item, LAYOUT_COMPONENTRELEASEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_search_toolbar, LAYOUT_COMPONENTSEARCHTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_selectable_artist, LAYOUT_COMPONENTSELECTABLEARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_show_all_item, LAYOUT_COMPONENTSHOWALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_show_more_item, LAYOUT_COMPONENTSHOWMOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_standard_item, LAYOUT_COMPONENTSTANDARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_startup_header, LAYOUT_COMPONENTSTARTUPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_user_image, LAYOUT_COMPONENTUSERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert_delete, LAYOUT_DIALOGALERTDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert_error, LAYOUT_DIALOGALERTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert_save, LAYOUT_DIALOGALERTSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_audio_quality, LAYOUT_DIALOGAUDIOQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_actions, LAYOUT_DIALOGBOTTOMSHEETACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_datepicker, LAYOUT_DIALOGBOTTOMSHEETDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_menu, LAYOUT_DIALOGBOTTOMSHEETMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_subscription, LAYOUT_DIALOGCANCELSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirmation, LAYOUT_DIALOGCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_text_input, LAYOUT_DIALOGTEXTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unsupported_telvedex, LAYOUT_DIALOGUNSUPPORTEDMOODAGENT);
    // fragment_about maps to 60, the example traced through createBindingsSecond below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_to_playlist, LAYOUT_FRAGMENTADDTOPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_status, LAYOUT_FRAGMENTAPPSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_artist, LAYOUT_FRAGMENTARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_artist_container, LAYOUT_FRAGMENTARTISTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_artist_expanded_section, LAYOUT_FRAGMENTARTISTEXPANDEDSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_artist_onboarding, LAYOUT_FRAGMENTARTISTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authentication_selection, LAYOUT_FRAGMENTAUTHENTICATIONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authentication_wrapper, LAYOUT_FRAGMENTAUTHENTICATIONWRAPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contextual_guide, LAYOUT_FRAGMENTCONTEXTUALGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_country_wall, LAYOUT_FRAGMENTCOUNTRYWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deprecated_library, LAYOUT_FRAGMENTDEPRECATEDLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_authentication, LAYOUT_FRAGMENTEMAILAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore, LAYOUT_FRAGMENTEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed, LAYOUT_FRAGMENTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fullscreen_error, LAYOUT_FRAGMENTFULLSCREENERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fullscreen_video, LAYOUT_FRAGMENTFULLSCREENVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_legal, LAYOUT_FRAGMENTLEGAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_library, LAYOUT_FRAGMENTLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_library_page, LAYOUT_FRAGMENTLIBRARYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_account, LAYOUT_FRAGMENTMANAGEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me_host, LAYOUT_FRAGMENTMEHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_dialog, LAYOUT_FRAGMENTMESSAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_telvedex, LAYOUT_FRAGMENTMOODAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nag, LAYOUT_FRAGMENTNAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_search, LAYOUT_FRAGMENTNEWSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_confirmation, LAYOUT_FRAGMENTONBOARDINGCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_introduction, LAYOUT_FRAGMENTONBOARDINGINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_loading, LAYOUT_FRAGMENTONBOARDINGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paginated_list, LAYOUT_FRAGMENTPAGINATEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player, LAYOUT_FRAGMENTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_expanded, LAYOUT_FRAGMENTPLAYEREXPANDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playlist, LAYOUT_FRAGMENTPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playlist_edit, LAYOUT_FRAGMENTPLAYLISTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_release, LAYOUT_FRAGMENTRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_reset_password, LAYOUT_FRAGMENTREQUESTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_sections, LAYOUT_FRAGMENTSEARCHSECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share, LAYOUT_FRAGMENTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_activation, LAYOUT_FRAGMENTSIGNUPACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_birthday, LAYOUT_FRAGMENTSIGNUPBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_name, LAYOUT_FRAGMENTSIGNUPNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_username, LAYOUT_FRAGMENTSIGNUPUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_welcome, LAYOUT_FRAGMENTSIGNUPWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscribed, LAYOUT_FRAGMENTSUBSCRIBED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_track_metadata, LAYOUT_FRAGMENTTRACKMETADATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome_page, LAYOUT_FRAGMENTWELCOMEPAGE);
    // The debug-module layouts get ordinary numbers in this table; nothing in this class treats
    // them differently from screen layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_database_debug_module, LAYOUT_LAYOUTDATABASEDEBUGMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_debug_module_unsupported_telvedex, LAYOUT_LAYOUTDEBUGMODULEUNSUPPORTEDMOODAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_library, LAYOUT_LAYOUTEMPTYLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_me_header, LAYOUT_LAYOUTEMPTYMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_offline_library, LAYOUT_LAYOUTEMPTYOFFLINELIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_features_debug_module, LAYOUT_LAYOUTFEATURESDEBUGMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_telvedex_toolbar, LAYOUT_LAYOUTMOODAGENTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_more_menu, LAYOUT_LAYOUTMOREMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_onboarding_debug_module, LAYOUT_LAYOUTONBOARDINGDEBUGMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toast, LAYOUT_LAYOUTTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tracking_debug_module, LAYOUT_LAYOUTTRACKINGDEBUGMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tutorials_debug_module, LAYOUT_LAYOUTTUTORIALSDEBUGMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_profile, LAYOUT_LAYOUTUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_welcome_guide_video, LAYOUT_LAYOUTWELCOMEGUIDEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_card, LAYOUT_LISTITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_empty_placeholder, LAYOUT_LISTITEMEMPTYPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_expandable_section, LAYOUT_LISTITEMEXPANDABLESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_feature, LAYOUT_LISTITEMFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_footer, LAYOUT_LISTITEMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_header, LAYOUT_LISTITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_horizontal_section, LAYOUT_LISTITEMHORIZONTALSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_loading, LAYOUT_LISTITEMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_menu, LAYOUT_LISTITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_quick_mood, LAYOUT_LISTITEMQUICKMOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_selectable_artist, LAYOUT_LISTITEMSELECTABLEARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_standard, LAYOUT_LISTITEMSTANDARD);
    // Last entry: view_contextual_guide_text maps to 139, which (139 - 1) / 50 = 2 sends to
    // createBindingsThird.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_contextual_guide_text, LAYOUT_VIEWCONTEXTUALGUIDETEXT);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case compares the root view's tag with
   * one exact string, then either constructs that layout's binding from bindingComponent and view
   * or throws IllegalArgumentException that names the layout and echoes the tag it received. The
   * tag is an Object, so a tag that is not a String, or a String naming another layout, fails the
   * equals test and throws.
   */
  private ViewDataBinding createBindingsFirst(DataBindingComponent bindingComponent, View view, int renamed, Object tag) {
    // The parameter named renamed holds the internal number from INTERNAL_LAYOUT_ID_LOOKUP, not
    // the R.layout id, so every case label is one of the LAYOUT_ constants.
    switch(renamed) {
      // Example: R.layout.activity_authentication looks up to 1, (1 - 1) / 50 = 0 selects this
      // method, and a root tag of "layout/activity_authentication_0" yields a new
      // ActivityAuthenticationBindingImpl.
      case  LAYOUT_ACTIVITYAUTHENTICATION: {
        if ("layout/activity_authentication_0".equals(tag)) {
          return new ActivityAuthenticationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
      }
      // The class built for activity_base is OfflineBarBinding; layouts and binding classes are
      // paired by these cases alone, so trace a layout to its class through this switch rather
      // than by matching names.
      case  LAYOUT_ACTIVITYBASE: {
        if ("layout/activity_base_0".equals(tag)) {
          return new OfflineBarBinding(bindingComponent, view);
        }
        // Example message: given the tag "layout/activity_splash_0" on an activity_base view, this
        // throws "The tag for activity_base is invalid. Received: layout/activity_splash_0". The
        // tag cannot be null here, since getDataBinder rejects a null tag first.
        throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEATURES: {
        if ("layout/activity_features_0".equals(tag)) {
          return new FeaturesBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_features is invalid. Received: " + tag);
      }
      // activity_onboarding builds ConstraintBindingImpl; like each case in this method it accepts
      // only its own tag string, so a view inflated from a different activity layout is refused.
      case  LAYOUT_ACTIVITYONBOARDING: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new ConstraintBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new SplashBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // component_alert is the first of twelve layouts whose binding constructor takes View[]; the
      // single root view is wrapped in a one-element array so the same constructor serves both
      // getDataBinder overloads.
      case  LAYOUT_COMPONENTALERT: {
        if ("layout/component_alert_0".equals(tag)) {
          return new AlertViewBinding2(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for component_alert is invalid. Received: " + tag);
      }
      // Same wrapping as component_alert; the View[] overload has a matching case that passes the
      // caller's whole array instead.
      case  LAYOUT_COMPONENTCARDITEM: {
        if ("layout/component_card_item_0".equals(tag)) {
          return new CardItemBinding2(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for component_card_item is invalid. Received: " + tag);
      }
      // The tag literal, the exception text and the R.layout key all carry the layout's name, so
      // renaming the layout file means updating all three here and the put above.
      case  LAYOUT_COMPONENTCONFIGURABLELISTTITLESUBTITLE: {
        if ("layout/component_configurable_list_title_subtitle_0".equals(tag)) {
          return new ConfigurableListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_configurable_list_title_subtitle is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTCREATENEWMOODAGENT: {
        if ("layout/component_create_new_telvedex_0".equals(tag)) {
          return new CreateTelvedexBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_create_new_telvedex is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTDELIMITERITEM: {
        if ("layout/component_delimiter_item_0".equals(tag)) {
          return new LinearLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_delimiter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTDISPLAYABLEACTIONITEM: {
        if ("layout/component_displayable_action_item_0".equals(tag)) {
          return new DisplayableActionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_displayable_action_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTDISPLAYABLEITEM: {
        if ("layout/component_displayable_item_0".equals(tag)) {
          return new DisplayableItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_displayable_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTDRAGABLEITEM: {
        if ("layout/component_dragable_item_0".equals(tag)) {
          return new DragableItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_dragable_item is invalid. Received: " + tag);
      }
      // component_edittext_error (14) passes the single view straight through, while
      // component_error (15) just below wraps it in an array; the two layouts use different
      // constructor shapes.
      case  LAYOUT_COMPONENTEDITTEXTERROR: {
        if ("layout/component_edittext_error_0".equals(tag)) {
          return new ComponentEdittextErrorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_edittext_error is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTERROR: {
        if ("layout/component_error_0".equals(tag)) {
          return new ErrorViewBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for component_error is invalid. Received: " + tag);
      }
      // component_expandable_section (16) wraps the view too; list_item_expandable_section is a
      // separate layout numbered 129 and is built by ExpandableSectionBindingImpl2 in
      // createBindingsThird.
      case  LAYOUT_COMPONENTEXPANDABLESECTION: {
        if ("layout/component_expandable_section_0".equals(tag)) {
          return new ExpandableSectionBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for component_expandable_section is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTEXPLOREARTIST: {
        if ("layout/component_explore_artist_0".equals(tag)) {
          return new ArtistItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_explore_artist is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTEXPLORELISTWITHHEADER: {
        if ("layout/component_explore_list_with_header_0".equals(tag)) {
          return new ExploreListWithHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_explore_list_with_header is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTEXPLOREMOOD: {
        if ("layout/component_explore_mood_0".equals(tag)) {
          return new MoodCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_explore_mood is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTEXPLOREMOODAGENT: {
        if ("layout/component_explore_telvedex_0".equals(tag)) {
          return new ExploreItemContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_explore_telvedex is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTEXPLOREMOODAGENTLARGE: {
        if ("layout/component_explore_telvedex_large_0".equals(tag)) {
          return new ExploreTelvedexLargeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_explore_telvedex_large is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTEXPLOREPLAYLIST: {
        if ("layout/component_explore_playlist_0".equals(tag)) {
          return new PlaylistItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_explore_playlist is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTEXPLOREPLAYLISTLARGE: {
        if ("layout/component_explore_playlist_large_0".equals(tag)) {
          return new PlaylistItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_explore_playlist_large is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTEXPLORERELEASE: {
        if ("layout/component_explore_release_0".equals(tag)) {
          return new ExploreReleaseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_explore_release is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTEXPLORESONG: {
        if ("layout/component_explore_song_0".equals(tag)) {
          return new ExploreSongBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_explore_song is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTFEEDCARD: {
        if ("layout/component_feed_card_0".equals(tag)) {
          return new FeedCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_feed_card is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTFLAVORITEM: {
        if ("layout/component_flavor_item_0".equals(tag)) {
          return new ComponentFlavorItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_flavor_item is invalid. Received: " + tag);
      }
      // Number 28 builds SectionBinding from a one-element array here and from the caller's full
      // array in the View[] overload; list_item_horizontal_section (133) builds
      // HorizontalSectionBinding instead.
      case  LAYOUT_COMPONENTHORIZONTALSECTION: {
        if ("layout/component_horizontal_section_0".equals(tag)) {
          return new SectionBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for component_horizontal_section is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTLARGEPLAYER: {
        if ("layout/component_large_player_0".equals(tag)) {
          return new PlayerFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_large_player is invalid. Received: " + tag);
      }
      // component_list_loading_indicator (30) builds FrameBinding, while list_item_loading (134)
      // builds SingleFrameBindingImpl in createBindingsThird.
      case  LAYOUT_COMPONENTLISTLOADINGINDICATOR: {
        if ("layout/component_list_loading_indicator_0".equals(tag)) {
          return new FrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_list_loading_indicator is invalid. Received: " + tag);
      }
      // component_loader (31) builds ProgressBarBindingImpl from a wrapped view; through the
      // View[] overload the same class is built from the caller's array.
      case  LAYOUT_COMPONENTLOADER: {
        if ("layout/component_loader_0".equals(tag)) {
          return new ProgressBarBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for component_loader is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTMINIPLAYER: {
        if ("layout/component_mini_player_0".equals(tag)) {
          return new MiniPlayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_mini_player is invalid. Received: " + tag);
      }
      // component_mini_player_item (33) and component_mini_player_track (34) get SongItemBinding
      // and SongItemBindingImpl; the class names are alike, so check the number before editing
      // either case.
      case  LAYOUT_COMPONENTMINIPLAYERITEM: {
        if ("layout/component_mini_player_item_0".equals(tag)) {
          return new SongItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_mini_player_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTMINIPLAYERTRACK: {
        if ("layout/component_mini_player_track_0".equals(tag)) {
          return new SongItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_mini_player_track is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTMODELCONTAINERHEADLINEITEM: {
        if ("layout/component_model_container_headline_item_0".equals(tag)) {
          return new TitleSubtitleBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_model_container_headline_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTMOODSLIDERBAR: {
        if ("layout/component_mood_sliderbar_0".equals(tag)) {
          return new MoodSlidersBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_mood_sliderbar is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTONBOARDINGSELECTIONITEM: {
        if ("layout/component_onboarding_selection_item_0".equals(tag)) {
          return new ArtistCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_onboarding_selection_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTPLAYERCURRENTTRACK: {
        if ("layout/component_player_current_track_0".equals(tag)) {
          return new CurrentTrackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_player_current_track is invalid. Received: " + tag);
      }
      // component_profile_header (39) is another array-taking binding, and the case in the View[]
      // overload checks the same tag string, so a tag change has to be made in both places.
      case  LAYOUT_COMPONENTPROFILEHEADER: {
        if ("layout/component_profile_header_0".equals(tag)) {
          return new UserSettingsItemBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for component_profile_header is invalid. Received: " + tag);
      }
      // component_quick_mood (40) builds ComponentQuickMoodBinding from a wrapped view;
      // list_item_quick_mood (136) is a different layout built by QuickMoodItemBinding in
      // createBindingsThird.
      case  LAYOUT_COMPONENTQUICKMOOD: {
        if ("layout/component_quick_mood_0".equals(tag)) {
          return new ComponentQuickMoodBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for component_quick_mood is invalid. Received: " + tag);
      }
      // component_release_item (41) builds DownloadedSongItemBinding from the single view.
      case  LAYOUT_COMPONENTRELEASEITEM: {
        if ("layout/component_release_item_0".equals(tag)) {
          return new DownloadedSongItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_release_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSEARCHTOOLBAR: {
        if ("layout/component_search_toolbar_0".equals(tag)) {
          return new SearchBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_search_toolbar is invalid. Received: " + tag);
      }
      // component_selectable_artist builds SelectableArtistBinding, while
      // list_item_selectable_artist (137) builds SelectableArtistBinding2 in createBindingsThird.
      case  LAYOUT_COMPONENTSELECTABLEARTIST: {
        if ("layout/component_selectable_artist_0".equals(tag)) {
          return new SelectableArtistBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for component_selectable_artist is invalid. Received: " + tag);
      }
      // component_show_all_item (44) builds ListItemBindingImpl and component_show_more_item (45)
      // builds TitleChevronBinding; list_item_empty_placeholder (128) uses the similarly named
      // ListItemBinding2.
      case  LAYOUT_COMPONENTSHOWALLITEM: {
        if ("layout/component_show_all_item_0".equals(tag)) {
          return new ListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_show_all_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSHOWMOREITEM: {
        if ("layout/component_show_more_item_0".equals(tag)) {
          return new TitleChevronBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_show_more_item is invalid. Received: " + tag);
      }
      // component_standard_item (46) and list_item_standard (138) are separate layouts with
      // separate classes, StandardListItemBinding2 and StandardListItemBinding4.
      case  LAYOUT_COMPONENTSTANDARDITEM: {
        if ("layout/component_standard_item_0".equals(tag)) {
          return new StandardListItemBinding2(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for component_standard_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSTARTUPHEADER: {
        if ("layout/component_startup_header_0".equals(tag)) {
          return new StartupHeaderBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for component_startup_header is invalid. Received: " + tag);
      }
      // Last array-taking layout in this method; the twelve such layouts all have numbers from 6
      // to 48 and so all sit in createBindingsFirst.
      case  LAYOUT_COMPONENTUSERIMAGE: {
        if ("layout/component_user_image_0".equals(tag)) {
          return new UserImageBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for component_user_image is invalid. Received: " + tag);
      }
      // Forty-nine and fifty close the first block, since (49 - 1) / 50 and (50 - 1) / 50 both
      // give 0; dialog_alert_save at 51 is handled by the next method.
      case  LAYOUT_DIALOGALERTDELETE: {
        if ("layout/dialog_alert_delete_0".equals(tag)) {
          return new ConfirmDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALERTERROR: {
        if ("layout/dialog_alert_error_0".equals(tag)) {
          return new ConfirmationItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert_error is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matches. Every number from 1 to 50 has a case and getDataBinder
    // sends only those numbers here, so null from this point means a constant was renumbered
    // without its case moving.
    return null;
  }

  /**
   * Handles 51 to 100 with the same compare-then-construct pattern as createBindingsFirst. None of
   * these layouts uses a View[] constructor, so each case passes the single root view straight
   * through.
   */
  private ViewDataBinding createBindingsSecond(DataBindingComponent bindingComponent, View view, int renamed, Object tag) {
    // Example: fragment_about looks up to 60, (60 - 1) / 50 = 1 routes here, and the case for 60
    // expects "layout/fragment_about_0" before building AboutBinding2.
    switch(renamed) {
      // Fifty-one opens this block; dialog_alert_save shares the dialog_alert_ prefix with 49 and
      // 50 but is built here, not in createBindingsFirst.
      case  LAYOUT_DIALOGALERTSAVE: {
        if ("layout/dialog_alert_save_0".equals(tag)) {
          return new AlertSaveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert_save is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUDIOQUALITY: {
        if ("layout/dialog_audio_quality_0".equals(tag)) {
          return new QualitySettingsDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_audio_quality is invalid. Received: " + tag);
      }
      // dialog_bottom_sheet_actions builds ConfigurableListBinding, a different class from the
      // ConfigurableListBindingImpl built for number 8, and dialog_bottom_sheet_menu two cases
      // down builds RecyclerListBindingImpl.
      case  LAYOUT_DIALOGBOTTOMSHEETACTIONS: {
        if ("layout/dialog_bottom_sheet_actions_0".equals(tag)) {
          return new ConfigurableListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_actions is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMSHEETDATEPICKER: {
        if ("layout/dialog_bottom_sheet_datepicker_0".equals(tag)) {
          return new DatePickerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_datepicker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMSHEETMENU: {
        if ("layout/dialog_bottom_sheet_menu_0".equals(tag)) {
          return new RecyclerListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCANCELSUBSCRIPTION: {
        if ("layout/dialog_cancel_subscription_0".equals(tag)) {
          return new ConfirmDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancel_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMATION: {
        if ("layout/dialog_confirmation_0".equals(tag)) {
          return new DialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTEXTINPUT: {
        if ("layout/dialog_text_input_0".equals(tag)) {
          return new InputDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_text_input is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUNSUPPORTEDMOODAGENT: {
        if ("layout/dialog_unsupported_telvedex_0".equals(tag)) {
          return new UpdatePromptBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unsupported_telvedex is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new AboutBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDTOPLAYLIST: {
        if ("layout/fragment_add_to_playlist_0".equals(tag)) {
          return new AddToPlaylistContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_to_playlist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPSTATUS: {
        if ("layout/fragment_app_status_0".equals(tag)) {
          return new WebDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_status is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTARTIST: {
        if ("layout/fragment_artist_0".equals(tag)) {
          return new ArtistBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_artist is invalid. Received: " + tag);
      }
      // fragment_artist_container builds FragmentContainerBindingImpl while fragment_me_host (84)
      // builds FragmentContainerBinding; these are two cases with two classes, so they cannot be
      // merged by class name.
      case  LAYOUT_FRAGMENTARTISTCONTAINER: {
        if ("layout/fragment_artist_container_0".equals(tag)) {
          return new FragmentContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_artist_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTARTISTEXPANDEDSECTION: {
        if ("layout/fragment_artist_expanded_section_0".equals(tag)) {
          return new ArtistExpandedSectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_artist_expanded_section is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTARTISTONBOARDING: {
        if ("layout/fragment_artist_onboarding_0".equals(tag)) {
          return new ArtistOnboardingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_artist_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTHENTICATIONSELECTION: {
        if ("layout/fragment_authentication_selection_0".equals(tag)) {
          return new AuthenticationSelectionBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_authentication_selection is invalid. Received: " + tag);
      }
      // fragment_authentication_wrapper builds StartupAuthenticationBindingImpl, while
      // activity_authentication (1) in the first method builds ActivityAuthenticationBindingImpl.
      case  LAYOUT_FRAGMENTAUTHENTICATIONWRAPPER: {
        if ("layout/fragment_authentication_wrapper_0".equals(tag)) {
          return new StartupAuthenticationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_authentication_wrapper is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new ChangePasswordFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTEXTUALGUIDE: {
        if ("layout/fragment_contextual_guide_0".equals(tag)) {
          return new ContextualGuideBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contextual_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUNTRYWALL: {
        if ("layout/fragment_country_wall_0".equals(tag)) {
          return new CountryWallBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_country_wall is invalid. Received: " + tag);
      }
      // fragment_deprecated_library (72) is registered and reachable like any other layout and
      // builds LibraryFragmentBinding, while fragment_library (79) builds LibraryBinding.
      case  LAYOUT_FRAGMENTDEPRECATEDLIBRARY: {
        if ("layout/fragment_deprecated_library_0".equals(tag)) {
          return new LibraryFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deprecated_library is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMAILAUTHENTICATION: {
        if ("layout/fragment_email_authentication_0".equals(tag)) {
          return new EmailAuthenticationBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_email_authentication is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPLORE: {
        if ("layout/fragment_explore_0".equals(tag)) {
          return new ExploreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEED: {
        if ("layout/fragment_feed_0".equals(tag)) {
          return new FeedFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFULLSCREENERROR: {
        if ("layout/fragment_fullscreen_error_0".equals(tag)) {
          return new BannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fullscreen_error is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFULLSCREENVIDEO: {
        if ("layout/fragment_fullscreen_video_0".equals(tag)) {
          return new FullscreenVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fullscreen_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEGAL: {
        if ("layout/fragment_legal_0".equals(tag)) {
          return new WebViewScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_legal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIBRARY: {
        if ("layout/fragment_library_0".equals(tag)) {
          return new LibraryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_library is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIBRARYPAGE: {
        if ("layout/fragment_library_page_0".equals(tag)) {
          return new ScrollableHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_library_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANAGEACCOUNT: {
        if ("layout/fragment_manage_account_0".equals(tag)) {
          return new ManageAccountFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTME: {
        if ("layout/fragment_me_0".equals(tag)) {
          return new MeScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEHOST: {
        if ("layout/fragment_me_host_0".equals(tag)) {
          return new FragmentContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me_host is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGEDIALOG: {
        if ("layout/fragment_message_dialog_0".equals(tag)) {
          return new ActionCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOODAGENT: {
        if ("layout/fragment_telvedex_0".equals(tag)) {
          return new TelvedexPanelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_telvedex is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNAG: {
        if ("layout/fragment_nag_0".equals(tag)) {
          return new NagBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nag is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSEARCH: {
        if ("layout/fragment_new_search_0".equals(tag)) {
          return new SearchFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGCONFIRMATION: {
        if ("layout/fragment_onboarding_confirmation_0".equals(tag)) {
          return new ConfirmationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_confirmation is invalid. Received: " + tag);
      }
      // The onboarding screens at 89, 90 and 91 (confirmation, introduction and loading) are
      // contiguous and all fall in this block.
      case  LAYOUT_FRAGMENTONBOARDINGINTRODUCTION: {
        if ("layout/fragment_onboarding_introduction_0".equals(tag)) {
          return new IntroductionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_introduction is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGLOADING: {
        if ("layout/fragment_onboarding_loading_0".equals(tag)) {
          return new LoadingScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAGINATEDLIST: {
        if ("layout/fragment_paginated_list_0".equals(tag)) {
          return new PaginatedListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paginated_list is invalid. Received: " + tag);
      }
      // fragment_player (93) builds PlayerContainerBinding and fragment_player_expanded (94)
      // builds PlayerBinding; component_large_player (29) in the first method builds
      // PlayerFragmentBindingImpl.
      case  LAYOUT_FRAGMENTPLAYER: {
        if ("layout/fragment_player_0".equals(tag)) {
          return new PlayerContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYEREXPANDED: {
        if ("layout/fragment_player_expanded_0".equals(tag)) {
          return new PlayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_expanded is invalid. Received: " + tag);
      }
      // fragment_playlist (95) builds PlaylistDetailBinding, and fragment_release (98) builds
      // PlaylistDetailBinding2.
      case  LAYOUT_FRAGMENTPLAYLIST: {
        if ("layout/fragment_playlist_0".equals(tag)) {
          return new PlaylistDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playlist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYLISTEDIT: {
        if ("layout/fragment_playlist_edit_0".equals(tag)) {
          return new PlaylistEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playlist_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new ProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRELEASE: {
        if ("layout/fragment_release_0".equals(tag)) {
          return new PlaylistDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_release is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUESTRESETPASSWORD: {
        if ("layout/fragment_request_reset_password_0".equals(tag)) {
          return new RequestResetPasswordBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_request_reset_password is invalid. Received: " + tag);
      }
      // One hundred tops this block; the next layout, fragment_search_sections at 101, is built in
      // createBindingsThird.
      case  LAYOUT_FRAGMENTRESETPASSWORD: {
        if ("layout/fragment_reset_password_0".equals(tag)) {
          return new ResetPasswordBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
      }
    }
    // As in createBindingsFirst, every number from 51 to 100 has a case, so null here follows only
    // a number routed to the wrong group.
    return null;
  }

  /**
   * Handles 101 to 139. The numbers 140 to 150 also belong to this group, so a new layout numbered
   * there would be routed here by getDataBinder and needs its case added to this switch.
   */
  private ViewDataBinding createBindingsThird(DataBindingComponent bindingComponent, View view, int renamed, Object tag) {
    // Example: list_item_standard looks up to 138, (138 - 1) / 50 = 2 sends it here, and its case
    // builds StandardListItemBinding4.
    switch(renamed) {
      case  LAYOUT_FRAGMENTSEARCHSECTIONS: {
        if ("layout/fragment_search_sections_0".equals(tag)) {
          return new SearchSectionsFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_sections is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new SettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHARE: {
        if ("layout/fragment_share_0".equals(tag)) {
          return new ShareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share is invalid. Received: " + tag);
      }
      // The sign-up screens, 104 to 108, are contiguous; each has its own tag and class, and no
      // case accepts another step's tag.
      case  LAYOUT_FRAGMENTSIGNUPACTIVATION: {
        if ("layout/fragment_sign_up_activation_0".equals(tag)) {
          return new SignUpActivationBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_activation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPBIRTHDAY: {
        if ("layout/fragment_sign_up_birthday_0".equals(tag)) {
          return new FragmentSignUpBirthdayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_birthday is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPNAME: {
        if ("layout/fragment_sign_up_name_0".equals(tag)) {
          return new SignUpNameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_name is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPUSERNAME: {
        if ("layout/fragment_sign_up_username_0".equals(tag)) {
          return new SignUpUsernameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_username is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPWELCOME: {
        if ("layout/fragment_sign_up_welcome_0".equals(tag)) {
          return new SignUpWelcomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIBED: {
        if ("layout/fragment_subscribed_0".equals(tag)) {
          return new SubscribedItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscribed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRACKMETADATA: {
        if ("layout/fragment_track_metadata_0".equals(tag)) {
          return new AlbumDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_track_metadata is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWELCOME: {
        if ("layout/fragment_welcome_0".equals(tag)) {
          return new OnboardingPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWELCOMEPAGE: {
        if ("layout/fragment_welcome_page_0".equals(tag)) {
          return new TitleSubtitleBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome_page is invalid. Received: " + tag);
      }
      // layout_database_debug_module (113) builds DeveloperUrlBinding; the debug-module layouts at
      // 113, 114, 118, 121, 123 and 124 go through the same tag check as any screen.
      case  LAYOUT_LAYOUTDATABASEDEBUGMODULE: {
        if ("layout/layout_database_debug_module_0".equals(tag)) {
          return new DeveloperUrlBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_database_debug_module is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDEBUGMODULEUNSUPPORTEDMOODAGENT: {
        if ("layout/layout_debug_module_unsupported_telvedex_0".equals(tag)) {
          return new UnsupportedGuidesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_debug_module_unsupported_telvedex is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYLIBRARY: {
        if ("layout/layout_empty_library_0".equals(tag)) {
          return new LibraryEmptyStateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_library is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYMEHEADER: {
        if ("layout/layout_empty_me_header_0".equals(tag)) {
          return new LinearContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_me_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYOFFLINELIBRARY: {
        if ("layout/layout_empty_offline_library_0".equals(tag)) {
          return new OfflineEmptyStateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_offline_library is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFEATURESDEBUGMODULE: {
        if ("layout/layout_features_debug_module_0".equals(tag)) {
          return new ModuleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_features_debug_module is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMOODAGENTTOOLBAR: {
        if ("layout/layout_telvedex_toolbar_0".equals(tag)) {
          return new MoodFlavorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_telvedex_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMOREMENU: {
        if ("layout/layout_more_menu_0".equals(tag)) {
          return new SingleImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_more_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTONBOARDINGDEBUGMODULE: {
        if ("layout/layout_onboarding_debug_module_0".equals(tag)) {
          return new OnboardingRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_onboarding_debug_module is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOAST: {
        if ("layout/layout_toast_0".equals(tag)) {
          return new MessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_toast is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTRACKINGDEBUGMODULE: {
        if ("layout/layout_tracking_debug_module_0".equals(tag)) {
          return new SendEventsModuleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_tracking_debug_module is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTUTORIALSDEBUGMODULE: {
        if ("layout/layout_tutorials_debug_module_0".equals(tag)) {
          return new GuidesSettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_tutorials_debug_module is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERPROFILE: {
        if ("layout/layout_user_profile_0".equals(tag)) {
          return new UserProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_profile is invalid. Received: " + tag);
      }
      // The class built for layout_welcome_guide_video is WelcomeGuideBinding, nested in
      // ExploreItemBinding, so it is named through its outer class.
      case  LAYOUT_LAYOUTWELCOMEGUIDEVIDEO: {
        if ("layout/layout_welcome_guide_video_0".equals(tag)) {
          return new ExploreItemBinding.WelcomeGuideBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_welcome_guide_video is invalid. Received: " + tag);
      }
      // list_item_card (127) builds CardItemBinding3 from the single view, unlike
      // component_card_item (7), which builds CardItemBinding2 from an array.
      case  LAYOUT_LISTITEMCARD: {
        if ("layout/list_item_card_0".equals(tag)) {
          return new CardItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEMPTYPLACEHOLDER: {
        if ("layout/list_item_empty_placeholder_0".equals(tag)) {
          return new ListItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_empty_placeholder is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEXPANDABLESECTION: {
        if ("layout/list_item_expandable_section_0".equals(tag)) {
          return new ExpandableSectionBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_expandable_section is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFEATURE: {
        if ("layout/list_item_feature_0".equals(tag)) {
          return new SelectableItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_feature is invalid. Received: " + tag);
      }
      // list_item_footer builds MeItemBinding and list_item_header just below builds
      // SettingItemBinding.
      case  LAYOUT_LISTITEMFOOTER: {
        if ("layout/list_item_footer_0".equals(tag)) {
          return new MeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHEADER: {
        if ("layout/list_item_header_0".equals(tag)) {
          return new SettingItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHORIZONTALSECTION: {
        if ("layout/list_item_horizontal_section_0".equals(tag)) {
          return new HorizontalSectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_horizontal_section is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLOADING: {
        if ("layout/list_item_loading_0".equals(tag)) {
          return new SingleFrameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMENU: {
        if ("layout/list_item_menu_0".equals(tag)) {
          return new ClickableItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMQUICKMOOD: {
        if ("layout/list_item_quick_mood_0".equals(tag)) {
          return new QuickMoodItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_quick_mood is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSELECTABLEARTIST: {
        if ("layout/list_item_selectable_artist_0".equals(tag)) {
          return new SelectableArtistBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_selectable_artist is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSTANDARD: {
        if ("layout/list_item_standard_0".equals(tag)) {
          return new StandardListItemBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_standard is invalid. Received: " + tag);
      }
      // Last case overall: view_contextual_guide_text, number 139.
      case  LAYOUT_VIEWCONTEXTUALGUIDETEXT: {
        if ("layout/view_contextual_guide_text_0".equals(tag)) {
          return new SingleTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_contextual_guide_text is invalid. Received: " + tag);
      }
    }
    // Reached only for a number from 101 to 150 without a case, which today means 140 to 150, none
    // of which the lookup produces.
    return null;
  }

  /**
   * Entry point for a layout inflated with one root view. The order matters: the layout id is
   * translated first, so an unregistered id returns null before the tag is read, and only
   * registered layouts can throw for a missing or wrong tag. Each successful call constructs a new
   * binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an id never put, and the check below reads that as a layout
    // this mapper does not handle.
    int renamed = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (renamed > 0) {
      // The tag is read from the view passed in, which must be the inflated layout's root; the
      // group methods compare it with the exact "layout/<name>_0" string for that layout.
      Object tag = view.getTag();
      // A null tag is rejected with a RuntimeException rather than the per-layout
      // IllegalArgumentException, so its message does not name the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50
      switch((renamed - 1) / 50) {
        // Group 0 covers numbers 1 to 50, for example 17 for component_explore_artist, since (17 -
        // 1) / 50 = 0.
        case 0: {
          return createBindingsFirst(bindingComponent, view, renamed, tag);
        }
        // Group 1 covers 51 to 100: 51 gives 50 / 50 = 1 and 100 gives 99 / 50 = 1.
        case 1: {
          return createBindingsSecond(bindingComponent, view, renamed, tag);
        }
        // Group 2 covers 101 to 150; the highest registered number, 139, gives 138 / 50 = 2.
        case 2: {
          return createBindingsThird(bindingComponent, view, renamed, tag);
        }
      }
    }
    // Null for an unregistered layout id, or for a number whose group has no case, which cannot
    // occur for the numbers 1 to 139.
    return null;
  }

  /**
   * Used when a layout's binding spans several root views. It checks the first view's tag and
   * recognizes just the twelve layouts whose bindings take View[]; any other registered layout,
   * such as fragment_about at 60, gets null from this overload even though the single-view
   * overload would bind it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload; an unregistered id falls through to null.
    int renamed = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (renamed > 0) {
      // Only the first view's tag is checked; this method does not look at the tags of later views
      // in the array.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No block-of-fifty dispatch here: the twelve numbers handled, 6, 7, 15, 16, 28, 31, 39, 40,
      // 43, 46, 47 and 48, are switched on directly.
      switch(renamed) {
        // Each case uses the same tag string and class as its counterpart in createBindingsFirst
        // but passes the caller's array instead of a one-element wrapper, so changing a layout's
        // tag or class means editing both.
        case  LAYOUT_COMPONENTALERT: {
          if ("layout/component_alert_0".equals(tag)) {
            return new AlertViewBinding2(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for component_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTCARDITEM: {
          if ("layout/component_card_item_0".equals(tag)) {
            return new CardItemBinding2(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for component_card_item is invalid. Received: " + tag);
        }
        // The cases are not in numeric order; a switch does not depend on case order, so a new
        // array-taking layout can be added anywhere in it.
        case  LAYOUT_COMPONENTSTANDARDITEM: {
          if ("layout/component_standard_item_0".equals(tag)) {
            return new StandardListItemBinding2(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for component_standard_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTHORIZONTALSECTION: {
          if ("layout/component_horizontal_section_0".equals(tag)) {
            return new SectionBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for component_horizontal_section is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTQUICKMOOD: {
          if ("layout/component_quick_mood_0".equals(tag)) {
            return new ComponentQuickMoodBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for component_quick_mood is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTUSERIMAGE: {
          if ("layout/component_user_image_0".equals(tag)) {
            return new UserImageBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for component_user_image is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTPROFILEHEADER: {
          if ("layout/component_profile_header_0".equals(tag)) {
            return new UserSettingsItemBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for component_profile_header is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTSELECTABLEARTIST: {
          if ("layout/component_selectable_artist_0".equals(tag)) {
            return new SelectableArtistBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for component_selectable_artist is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTLOADER: {
          if ("layout/component_loader_0".equals(tag)) {
            return new ProgressBarBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for component_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTEXPANDABLESECTION: {
          if ("layout/component_expandable_section_0".equals(tag)) {
            return new ExpandableSectionBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for component_expandable_section is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTERROR: {
          if ("layout/component_error_0".equals(tag)) {
            return new ErrorViewBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for component_error is invalid. Received: " + tag);
        }
        // component_startup_header (47) is the last array-taking case; it too throws
        // IllegalArgumentException when views[0] carries another layout's tag.
        case  LAYOUT_COMPONENTSTARTUPHEADER: {
          if ("layout/component_startup_header_0".equals(tag)) {
            return new StartupHeaderBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for component_startup_header is invalid. Received: " + tag);
        }
      }
    }
    // Null for an unregistered id, or for a registered layout outside the twelve array-taking
    // ones.
    return null;
  }

  /**
   * Gives the layout id for a root tag such as "layout/fragment_about_0", or 0 when the tag names
   * no layout registered here.
   */
  @Override
  public int getLayoutId(String tag) {
    // Example: "layout/fragment_about_0" passes these checks, while "fragment_about",
    // "layout/fragment_about" and null return 0 at once without reflection. The prefix ends in "/"
    // and the suffix starts with "_", so they cannot overlap and the substring bounds below stay
    // valid.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    // The name is looked up as a public static field of R.layout, so any layout known to R
    // resolves here whether or not it is registered; the check after it narrows the result to
    // registered layouts.
    try {
      // substring(7, length - 2) strips the 7-character "layout/" prefix and the 2-character "_0"
      // suffix: for "layout/fragment_about_0", length 23, it takes characters 7 to 21 and gives
      // "fragment_about". getInt(null) reads the static field, so no R.layout instance is needed.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A name that exists in R.layout but was never put into the lookup gets 0 from
      // SparseIntArray.get and so returns 0, matching getDataBinder, which also returns null for
      // it.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // ReflectiveOperationException covers NoSuchFieldException for a name R.layout lacks, and
      // IllegalAccessException; both give 0, the same answer as a malformed tag.
      return 0;
    }
  }

  /**
   * Gives the BR name of a variable or property id, or null for an id BR does not name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Walks BR's public fields and returns the name of the first one whose int value equals
    // localId. getFields returns fields in no fixed order, so if two names held the same value,
    // which one is returned could vary.
    for (java.lang.reflect.Field field : BR.class.getFields()) {
      try {
        // Matching is by value alone, and each call rescans the fields with nothing cached between
        // calls, so the cost grows with the number of fields in BR.
        if (field.getInt(null) == localId) {
          // The Java field name is returned exactly as declared in BR, with no prefix or other
          // change.
          return field.getName();
        }
      } catch (IllegalAccessException e) {
        // An IllegalAccessException on any field ends the whole search with null; the fields after
        // it are not tried.
        return null;
      }
    }
    // Null when no field of BR holds localId.
    return null;
  }

  /**
   * Returns the mappers this one depends on, so the data-binding framework can consult the
   * library's base-adapters mapper as well as this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below; a new list is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name selects the androidx class rather than this class, which has the
    // same simple name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The caller gets a mutable ArrayList of its own; changing it has no effect on later calls,
    // which build a fresh list.
    return result;
  }
}
