/*
 * Hosts the process-wide runtime context (processBA) and the shared state for the app's modules as
 * an Android Service. On the first creation in a process it builds processBA, runs the
 * process-globals initializer through the main class, indexes this class's event subs, and then
 * raises service_create. Service_create fills the label lists, writes missing preference defaults,
 * and starts the billing and consent setups. Start commands go through
 * ServiceHelper.StarterHelper, which either handles them at once or queues them until layouts are
 * ready, and each one ends in service_start. Contact loading runs as resumable state machines:
 * Start_ContactTrhead waits for Refresch_Kontakts to rebuild contactlist and contactsbyid, then
 * asks main to display them.
 */
package fg.PhoneForOver40;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

public class starter extends  Service{
    /**
     * Wraps the received broadcast in a start intent under the extra "b4a_internal_intent" and
     * starts this service through StarterHelper.
     */
    public static class starter_BR extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (starter) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, starter.class);
            // A null broadcast intent still starts the service, just without the wrapped extra.
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, true, BA.class);
        }

    }
    /**
     * Holds the latest instance, set in onCreate. Static code reaches instance fields such as
     * _main, _mcode and _service through it.
     */
    static starter mostCurrent;
	/**
	 * Built only once per process. The null check in onCreate keeps a recreated service from
	 * rebuilding the globals.
	 */
	public static BA processBA;
    private ServiceHelper _service;

    public static Class<?> getObject() {
        return starter.class;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Only the first creation in a process builds the BA, initializes the globals and loads
        // the subs. A later recreation skips this block and reuses them.
        if (processBA == null) {
            processBA = new BA(this, null, null, "fg.PhoneForOver40", "fg.PhoneForOver40.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            // process globals of all modules are set up through the main module
            try {
                // Invokes main's static initializeProcessGlobals by reflection. Any failure is
                // rethrown unchecked, which aborts onCreate.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Indexes this class's event subs so that raiseEvent and htSubs.get("service_start")
            // can find them by lowercase name.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // A new helper is bound to each instance. handleStart and _service_start use it.
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "fg.PhoneForOver40.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        // This ends up in _service_create below.
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        // Runs any start runnables that onStartCommand queued while layouts were pending.
        ServiceHelper.StarterHelper.runWaitForLayouts();
    }

    @Override
    public void onStart(final android.content.Intent intent, int startId) {
        // The legacy callback delegates with zero flags and startId.
        onStartCommand(intent, 0, 0);
    }

    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
        // When StarterHelper.onStartCommand returns true, the runnable handed to it is its concern
        // and nothing more happens here. Otherwise the start is queued below.
        if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
            ;
        else {
            // The queued runnable raises service_create again before handling the start, then
            // removes its own wait entry.
            ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        // START_NOT_STICKY means Android does not restart the service on its own after killing it.
        return Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
    }
    private void handleStart(android.content.Intent intent) {
        BA.LogInfo("** Service (starter) Start **");
    	// Looks up the start sub by name. If none is registered, the start does nothing beyond the
    	// log line.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// Passes an IntentWrapper only when the sub declares parameters. _service_start takes
    		// one, so it gets this branch.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        // Nothing is torn down here: processBA and all static fields outlive the instance.
        super.onDestroy();
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }

    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }
public Common __c = null;
public static String _textalpha = "";
public static String _textbeta = "";
public static String _textgamma = "";
public static String _textdelta = "";
public static anywheresoftware.b4a.objects.RuntimePermissions _permissions = null;
public static anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _preferences = null;
public static clslanguage _languagehelper = null;
public static anywheresoftware.b4a.objects.collections.List _namefields = null;
public static anywheresoftware.b4a.objects.collections.List _addresstypes = null;
public static anywheresoftware.b4a.objects.collections.List _phonetypes = null;
public static anywheresoftware.b4a.objects.collections.List _phonelabels = null;
public static anywheresoftware.b4a.objects.collections.List _kindlist = null;
public static boolean _flagone = false;
public static boolean _flagtwo = false;
public static boolean _flagthree = false;
public static anywheresoftware.b4a.admobwrapper.ConsentManager _consentmanager = null;
/**
 * Maps contact id to the mcode._kontakt built for it. Refresch_Kontakts rebuilds it.
 */
public static anywheresoftware.b4a.objects.collections.Map _contactsbyid = null;
/**
 * Holds one mcode._kinfo per listed contact, sorted by DisplayName once Refresch_Kontakts
 * finishes.
 */
public static anywheresoftware.b4a.objects.collections.List _contactlist = null;
public static clscontacts _contactshelper = null;
public static anywheresoftware.b4a.inappbilling3.BillingManager3 _billingmanager = null;
/**
 * Mirrors the billingsupported result received in ResumableSub_InitBillmanager.
 */
public static boolean _billingready = false;
public static String _product_noad = "";
public static String _product_1year = "";
public static String _product_1month = "";
public static String _product_test1 = "";
public static int _counter = 0;
public static String _billingkey = "";
/**
 * These module references stay null in this class's own code. Other code reads them through
 * mostCurrent, for example _main and _mcode.
 */
public fg.PreferenceMenu.mallgemein _mallgemein = null;
public fg.PreferenceMenu.testactivity _testactivity = null;
public b4a.example.dateutils _dateutils = null;
public fg.PhoneForOver40.main _main = null;
public fg.PhoneForOver40.mcode _mcode = null;
public fg.PhoneForOver40.mbbl _mbbl = null;
public fg.PhoneForOver40.msms _msms = null;
public fg.PhoneForOver40.mpreferencemenu _mpreferencemenu = null;
public fg.PhoneForOver40.mallg _mallg = null;
/**
 * Runs the consent sub until its first WaitFor, then returns without waiting for the result.
 */
public static void  _admob_consent() throws Exception{
ResumableSub_Admob_Consent rsub = new ResumableSub_Admob_Consent(null);
rsub.resume(processBA, null);
}
/**
 * State 0 initializes the manager and suspends. State 5 reads the success flag. State 1 goes to 3
 * only on failure. State 3 logs. State 4 ends the sub.
 */
public static class ResumableSub_Admob_Consent extends BA.ResumableSub {
public ResumableSub_Admob_Consent(fg.PhoneForOver40.starter parent) {
this.parent = parent;
}
fg.PhoneForOver40.starter parent;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_consentmanager.Initialize(processBA,"consent");
_consentmanager.RequestInfoUpdate(anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)("")}));
// Suspends until the consent_infoupdated event fires, which resumes at state 5 with its boolean in
// result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("consent_infoupdated", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_success = (Boolean) result[0];
// Leaving the switch lets the while loop dispatch on the state just set.
if (true) break;

case 1:
this.state = 4;
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Logs the failure together with the object from LastException.
anywheresoftware.b4a.keywords.Common.LogImpl("","Error getting consent state: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.LastException(processBA).getObject()),0);
 if (true) break;

case 4:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * The body is empty. The resumable sub waiting on this event receives its argument through
 * WaitFor.
 */
public static void  _consent_infoupdated(boolean _success) throws Exception{
}
public static void  _complete(boolean _result) throws Exception{
}
/**
 * Returns after the first suspension, so service_create is not blocked by billing setup.
 */
public static void  _initbillmanager() throws Exception{
ResumableSub_InitBillmanager rsub = new ResumableSub_InitBillmanager(null);
rsub.resume(processBA, null);
}
/**
 * Initializes billing with _billingkey and waits for billmanager_billingsupported (supported,
 * message). It copies the flag into _billingready and, only when billing is supported, asks main
 * for owned products.
 */
public static class ResumableSub_InitBillmanager extends BA.ResumableSub {
public ResumableSub_InitBillmanager(fg.PhoneForOver40.starter parent) {
this.parent = parent;
}
fg.PhoneForOver40.starter parent;
boolean _supported = false;
String _message = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_billingmanager.Initialize(processBA,"billmanager",_billingkey);
anywheresoftware.b4a.keywords.Common.WaitFor("billmanager_billingsupported", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_supported = (Boolean) result[0];
_message = (String) result[1];
_billingready = _supported;
if (true) break;

case 1:
this.state = 4;
if (_supported) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// CallSubDelayed queues GetOwnedProducts on main instead of calling it at once.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._main.getObject()),"GetOwnedProducts");
 if (true) break;

case 4:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public static void  _billmanager_billingsupported(boolean _supported,String _message) throws Exception{
}
/**
 * Reached through main's initializeProcessGlobals at first creation. It replaces every static with
 * a fresh object or default, so it must run before service_create uses them.
 */
public static String  _process_globals() throws Exception{
_textalpha = BA.__b(new byte[]{}, 691333);
_textbeta = BA.__b(new byte[]{}, 347461);
_textgamma = BA.__b(new byte[]{}, 856790);
_textdelta = BA.__b(new byte[]{}, 449377);
_permissions = new anywheresoftware.b4a.objects.RuntimePermissions();
_preferences = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
_languagehelper = new clslanguage();
_namefields = new anywheresoftware.b4a.objects.collections.List();
_addresstypes = new anywheresoftware.b4a.objects.collections.List();
_phonetypes = new anywheresoftware.b4a.objects.collections.List();
_phonelabels = new anywheresoftware.b4a.objects.collections.List();
_kindlist = new anywheresoftware.b4a.objects.collections.List();
_flagone = anywheresoftware.b4a.keywords.Common.False;
_flagtwo = anywheresoftware.b4a.keywords.Common.False;
_flagthree = anywheresoftware.b4a.keywords.Common.False;
_consentmanager = new anywheresoftware.b4a.admobwrapper.ConsentManager();
_contactsbyid = new anywheresoftware.b4a.objects.collections.Map();
_contactlist = new anywheresoftware.b4a.objects.collections.List();
_contactshelper = new clscontacts();
_billingmanager = new anywheresoftware.b4a.inappbilling3.BillingManager3();
_billingready = anywheresoftware.b4a.keywords.Common.False;
_product_noad = BA.__b(new byte[]{}, 598717);
_product_1year = BA.__b(new byte[]{}, 677538);
_product_1month = BA.__b(new byte[]{}, 659982);
_product_test1 = BA.__b(new byte[]{}, 578407);
_counter = 0;
_billingkey = BA.__b(new byte[]{}, 135423);
return "";
}
/**
 * Runs the sub until it ends or suspends, then returns a wrapper that callers pass to
 * WaitFor("complete").
 */
public static Common.ResumableSubWrapper  _refresch_kontakts() throws Exception{
ResumableSub_Refresch_Kontakts rsub = new ResumableSub_Refresch_Kontakts(null);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * State 0 clears and fetches. State 1 sets up the loop. State 5 tests the index. State 3 builds an
 * entry. State 6 advances. State 4 sorts and returns True.
 */
public static class ResumableSub_Refresch_Kontakts extends BA.ResumableSub {
public ResumableSub_Refresch_Kontakts(fg.PhoneForOver40.starter parent) {
this.parent = parent;
}
fg.PhoneForOver40.starter parent;
BA.IterableList group7;
int groupLen7;
int index7;
anywheresoftware.b4a.objects.collections.List _listofallcontacts = null;
boolean _isfamilynamesorted = false;
fg.PhoneForOver40.clscontact _fgcontact1 = null;
fg.PhoneForOver40.mcode._kinfo _info = null;
fg.PhoneForOver40.mcode._kontakt _kontakts = null;
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
{
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;}
case 0:
this.state = 1;
_listofallcontacts = new anywheresoftware.b4a.objects.collections.List();
// This flag is passed to _createcontact for each contact below.
_isfamilynamesorted = _preferences.GetBoolean("");
// Clearing first makes a refresh replace the previous contents instead of appending to them.
_contactsbyid.Clear();
_contactlist.Clear();
_listofallcontacts.Initialize();
_listofallcontacts = _contactshelper._listcontacts(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 1:
// iterate over all contacts returned by the contacts helper
this.state = 4;
group7 = _listofallcontacts;
index7 = 0;
groupLen7 = group7.getSize();
this.state = 5;
if (true) break;

case 5:
this.state = 4;
// With 3 contacts, indexes 0, 1 and 2 each pass through states 3 and 6. When the index reaches 3,
// control moves to state 4.
if (index7 < groupLen7) {
this.state = 3;
_fgcontact1 = (fg.PhoneForOver40.clscontact) group7.Get(index7);
}
if (true) break;

case 6:
this.state = 5;
index7++;
if (true) break;

case 3:
this.state = 6;
_info = new fg.PhoneForOver40.mcode._kinfo();
_info.Initialize();
// Builds the full contact, whose id and DisplayName feed the lightweight list entry.
_kontakts = mostCurrent._mcode._createcontact(processBA,_fgcontact1,_isfamilynamesorted);
_info.contact_id = _kontakts.id;
_info.DisplayName = _kontakts.DisplayName;
_info.scvPosition = (int) (-1);
_contactlist.Add((Object)(_info));
// Put overwrites an existing key. If two contacts share an id, the map keeps the last one while
// contactlist holds both entries.
_contactsbyid.Put(_info.contact_id,(Object)(_kontakts));
 if (true) break;

case 4:
this.state = -1;
;
// Sorts ascending by the DisplayName field of each _kinfo.
_contactlist.SortType("DisplayName",anywheresoftware.b4a.keywords.Common.True);
// Completes the sub with True. A caller waiting on "complete" resumes with that value in
// result[0].
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
return;

            }
        }
    }
}
/**
 * Order matters here. The language helper and preference defaults are set up first. Billing and
 * consent each return at their first WaitFor. The contact collections must be initialized before
 * Refresch_Kontakts clears them.
 */
public static String  _service_create() throws Exception{
_languagehelper._initialize(processBA);
_initdefaultpreferences();
_namefields.Initialize();
_phonetypes.Initialize();
_addresstypes.Initialize();
_phonelabels.Initialize();
_kindlist.Initialize();
_namefields.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Name","Nachname"}));
_kindlist.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"","Beruflich","Andere"}));
_phonelabels.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"","Privat","Arbeit","Sonstige","Mobil"}));
_addresstypes.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"","Privatadresse","Arbeitsadresse","Andere Adresse"}));
// The position of each label in these lists is kept exactly as written, so reordering changes what
// any index lookup returns.
_phonetypes.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{" (Primär)","Privat","Mobil","Arbeit","Fax (Beruflich)","Fax (Privat)","Pager","Sonstige","Rückruf","Auto","Firma (Hauptnummer)","","Main","Weitere Fax","Radio","Telex","","Mobile (Arbeit)","Pager (Arbeit)","Zweite nummer","MMS"}));
_initbillmanager();
_contactshelper._initialize(processBA);
_contactsbyid.Initialize();
_contactlist.Initialize();
_admob_consent();
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Stops automatic foreground mode on every start.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static String  _service_taskremoved() throws Exception{
return "";
}
/**
 * Each key is written only when it is absent, so values the user has already stored are kept
 * across launches.
 */
public static String  _initdefaultpreferences() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_preferences.GetAll().ContainsKey(""))) { 
_preferences.SetBoolean("",anywheresoftware.b4a.keywords.Common.True);
 };
if (anywheresoftware.b4a.keywords.Common.Not(_preferences.GetAll().ContainsKey(""))) { 
_preferences.SetBoolean("",anywheresoftware.b4a.keywords.Common.True);
 };
if (anywheresoftware.b4a.keywords.Common.Not(_preferences.GetAll().ContainsKey("cbxOnlyWhitPhone"))) { 
_preferences.SetBoolean("cbxOnlyWhitPhone",anywheresoftware.b4a.keywords.Common.False);
 };
if (anywheresoftware.b4a.keywords.Common.Not(_preferences.GetAll().ContainsKey("IsPrivacyPolicyAllowed"))) { 
_preferences.SetBoolean("IsPrivacyPolicyAllowed",anywheresoftware.b4a.keywords.Common.False);
 };
if (anywheresoftware.b4a.keywords.Common.Not(_preferences.GetAll().ContainsKey("AdmobConsentState"))) { 
_preferences.SetString("AdmobConsentState",_consentmanager.STATE_NON_PERSONALIZED);
 };
if (anywheresoftware.b4a.keywords.Common.Not(_preferences.GetAll().ContainsKey("IsLicensevalid"))) { 
_preferences.SetBoolean("IsLicensevalid",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Fire-and-forget: returns at the first WaitFor.
 */
public static void  _start_contacttrhead() throws Exception{
ResumableSub_Start_ContactTrhead rsub = new ResumableSub_Start_ContactTrhead(null);
rsub.resume(processBA, null);
}
/**
 * Shows main's splash screen if main is active, waits for Refresch_Kontakts to complete, and, only
 * on a True result, asks main to show the contacts.
 */
public static class ResumableSub_Start_ContactTrhead extends BA.ResumableSub {
public ResumableSub_Start_ContactTrhead(fg.PhoneForOver40.starter parent) {
this.parent = parent;
}
fg.PhoneForOver40.starter parent;
Common.ResumableSubWrapper _rs = null;
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
// Calls main only while it is not paused.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._main.getObject()))) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._main.getObject()),"StartSpashScreen");
 if (true) break;

case 4:
this.state = 5;
_rs = new Common.ResumableSubWrapper();
_rs = _refresch_kontakts();
// Waits for the "complete" event of _rs. The returned Boolean arrives in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_rs));
this.state = 13;
return;
case 13:
this.state = 5;
_result = (Boolean) result[0];
;
if (true) break;

case 5:
this.state = 12;
// Any result other than True skips the display step and ends the sub.
if (_result==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
if (true) break;

case 8:
this.state = 11;
// Paused state is checked again because main may have paused during the wait.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._main.getObject()))) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._main.getObject()),"ShowAllContactFromService");
 if (true) break;

case 11:
this.state = 12;
;
 if (true) break;

case 12:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
}
