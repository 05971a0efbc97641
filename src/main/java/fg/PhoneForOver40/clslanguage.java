package fg.PhoneForOver40;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clslanguage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "fg.PhoneForOver40.clslanguage");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", clslanguage.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.sql.SQL _database = null;
public String _languagecolumn = "";
public String _defaultcolumn = "";
public anywheresoftware.b4a.objects.collections.List _columnnames = null;
public fg.PreferenceMenu.mallgemein _mallgemein = null;
public fg.PreferenceMenu.testactivity _testactivity = null;
public b4a.example.dateutils _dateutils = null;
public fg.PhoneForOver40.main _main = null;
public fg.PhoneForOver40.starter _starter = null;
public fg.PhoneForOver40.mcode _mcode = null;
public fg.PhoneForOver40.mbbl _mbbl = null;
public fg.PhoneForOver40.msms _msms = null;
public fg.PhoneForOver40.mpreferencemenu _mpreferencemenu = null;
public fg.PhoneForOver40.mallg _mallg = null;
/**
 * The first column name in table order that starts with the prefix wins; for example, "de" selects
 * "de_DE". An empty prefix matches every name, so the first column is chosen. _languagecolumn is
 * not cleared first, so when nothing matches, a column chosen earlier is kept.
 */
public String  _setlanguagecolumn(String _forcelanguage) throws Exception{
int _i = 0;
String _colwanted = "";
{
final int step2 = 1;
final int limit2 = (int) (_columnnames.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_colwanted = BA.ObjectToString(_columnnames.Get(_i));
if (_colwanted.startsWith(_forcelanguage)) { 
_languagecolumn = _colwanted;
break;
 };
 }
};
// no matching column: fall back to the default one
if ((_languagecolumn).equals("")) { 
_languagecolumn = _defaultcolumn;};
return "";
}
public String  _class_globals() throws Exception{
_database = new anywheresoftware.b4a.sql.SQL();
_languagecolumn = "";
_defaultcolumn = "";
_columnnames = new anywheresoftware.b4a.objects.collections.List();
return "";
}
public String  _getlanguagecolumn() throws Exception{
return _languagecolumn;
}
public String  _getsystemlanguage() throws Exception{
// Calls java.util.Locale.getDefault().getLanguage() through reflection, which gives a lowercase
// ISO language code such as "en".
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
String _result = "";
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_result = "";
_r.Target = _r.RunStaticMethod("java.util.Locale","getDefault",(Object[])(__c.Null),(String[])(__c.Null));
_result = BA.ObjectToString(_r.RunMethod("getLanguage"));
return _result;
}
public String  _getlocalelanguage() throws Exception{
return _getsystemlanguage();
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
int _i = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
// SQLite cannot open a file inside the assets, so the database is copied to internal storage on
// every _initialize before it is opened.
__c.File.Copy(__c.File.getDirAssets(),"language.dbx",__c.File.getDirInternal(),"language.dbx");
_database.Initialize(__c.File.getDirInternal(),"language.dbx",__c.False);
_columnnames.Initialize();
_i = 0;
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur.setObject((android.database.Cursor)(_database.ExecQuery("PRAGMA table_info(language)")));
// the first two columns are not language columns
{
final int step7 = 1;
final int limit7 = (int) (_cur.getRowCount()-1);
// The loop starts at index 2; if the table has three or fewer columns, the list ends up with one
// or no entries, and an empty list leaves en_US selected.
_i = (int) (2) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
_cur.setPosition(_i);
_columnnames.Add((Object)(_cur.GetString("name")));
 }
};
_cur.Close();
// The default is set before _setlanguagecolumn runs because that method falls back to it when no
// column matches.
_defaultcolumn = "en_US";
_setlanguagecolumn(_getlocalelanguage());
return "";
}
public String  _logalllanguages() throws Exception{
int _i = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
_i = 0;
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Each text value is logged with its row index, in id order.
_cur.setObject((android.database.Cursor)(_database.ExecQuery("SELECT text FROM Language ORDER BY id")));
{
final int step3 = 1;
final int limit3 = (int) (_cur.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_cur.setPosition(_i);
__c.LogImpl("519070981",BA.NumberToString(_i)+"="+_cur.GetString2((int) (0)),0);
 }
};
_cur.Close();
return "";
}
public String  _translate(String _key) throws Exception{
// The column name is concatenated into the SQL while the key is bound as a parameter. The column
// comes from the table's own column names or the en_US default.
return _database.ExecQuerySingleResult2("SELECT "+_languagecolumn+" FROM Language WHERE key=?",new String[]{_key});
}
}
