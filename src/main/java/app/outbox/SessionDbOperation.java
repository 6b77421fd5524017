/*
 * Executes one SQL statement against the connection passed to j, choosing the statement by the
 * kind given at construction and filling its placeholders from the two strings. Reads on
 * session_detail, session_doc, session, project and upload_file return one mapped row or null. The
 * two session_fts searches and the project membership query return lists. Updates on
 * outbox_capture, project and write_op return u6.b0_2.a. Every branch casts the connection to
 * b5.a_2, obtains a statement through G0 and closes it in a finally block, so the statement is
 * closed on return and on exception alike.
 */
package app.outbox;

/** Runs one of several single-statement queries or updates, selected by [kind], bound with two string arguments. */
public final class SessionDbOperation implements j7.c_2
{
/**
 * Selects the statement in j: 0 to 14 have their own cases, and any other value, negative ones
 * included, runs the write_op owner update.
 */
public final int kind;
/**
 * Placeholder values; most kinds give firstArg to position 1 as owner and secondArg to position 2
 * as id, but kinds 4, 6, 7, 8, 11 and the default give them other roles, described at each case.
 */
public final String firstArg, secondArg;

/**
 * The kind sits between the two strings in the parameter list, so a call such as new
 * SessionDbOperation(owner, 12, id) passes owner, then kind, then id.
 */
public SessionDbOperation( final String firstArg, final int kind, final String secondArg )
{
this.kind = kind;
this.firstArg = firstArg;
this.secondArg = secondArg;
}

@Override
public final Object j( final Object _connection )
{
// Read kinds return from inside their case; update kinds break out and reach the shared return at
// the end.
switch ( this.kind )
{
// Looks up the json of one session_detail row by owner (firstArg) and id (secondArg); the result
// is null when no row matches or when the column holds NULL.
case 0:
{
final b5.a_2 _connection1 = ( b5.a_2 ) _connection;
k7.j_2.e( "_connection", _connection1 );
final String sql = "SELECT json FROM session_detail WHERE ownerSub = ? AND id = ?";
final b5.c_2 _stmt = _connection1.G0( sql );
try
{
_stmt.Z( 1, ( String ) this.firstArg );
_stmt.Z( 2, ( String ) this.secondArg );
String _result;
// Only the first w0 outcome is consulted, so any further matching rows are ignored.
if ( _stmt.w0() )
{
final boolean _tmp = _stmt.isNull( 0 );
_result = ( _tmp ) ? ( String ) null : _stmt.p( 0 );
}
else
{
_result = ( String ) null;
}
return _result;
}
finally
{
// Runs after the return value is computed, so the statement is closed before the caller receives
// the result.
_stmt.close();
}
}
// Same statement and mapping as kind 0, so both kinds give the same result for the same arguments.
case 1:
{
final b5.a_2 _connection1 = ( b5.a_2 ) _connection;
k7.j_2.e( "_connection", _connection1 );
final String sql = "SELECT json FROM session_detail WHERE ownerSub = ? AND id = ?";
final b5.c_2 _stmt = _connection1.G0( sql );
try
{
_stmt.Z( 1, ( String ) this.firstArg );
_stmt.Z( 2, ( String ) this.secondArg );
String _result;
if ( _stmt.w0() )
{
final boolean _tmp = _stmt.isNull( 0 );
_result = ( _tmp ) ? ( String ) null : _stmt.p( 0 );
}
else
{
_result = ( String ) null;
}
return _result;
}
finally
{
_stmt.close();
}
}
// Loads a whole session_doc row for owner firstArg and id secondArg into a SessionDocRow, or null
// if none matches.
case 2:
{
final b5.a_2 _connection1 = ( b5.a_2 ) _connection;
k7.j_2.e( "_connection", _connection1 );
final String sql = "SELECT * FROM session_doc WHERE ownerSub = ? AND id = ?";
final b5.c_2 _stmt = _connection1.G0( sql );
try
{
_stmt.Z( 1, ( String ) this.firstArg );
_stmt.Z( 2, ( String ) this.secondArg );
// SELECT * fixes no column order here, so each position comes from x4.f_2.j given the column name
// before any row is read, and the reads below use those positions.
final int _columnIndexOfOwnerSub = x4.f_2.j( _stmt, "ownerSub" );
final int _columnIndexOfId = x4.f_2.j( _stmt, "id" );
final int _columnIndexOfRev = x4.f_2.j( _stmt, "rev" );
final int _columnIndexOfCaptureId = x4.f_2.j( _stmt, "captureId" );
final int _columnIndexOfDocJson = x4.f_2.j( _stmt, "docJson" );
final int _columnIndexOfItemsJson = x4.f_2.j( _stmt, "itemsJson" );
final int _columnIndexOfLinksJson = x4.f_2.j( _stmt, "linksJson" );
final int _columnIndexOfDoneJson = x4.f_2.j( _stmt, "doneJson" );
final int _columnIndexOfExtractsJson = x4.f_2.j( _stmt, "extractsJson" );
final int _columnIndexOfPlace = x4.f_2.j( _stmt, "place" );
final int _columnIndexOfSourceApp = x4.f_2.j( _stmt, "sourceApp" );
final int _columnIndexOfActionCount = x4.f_2.j( _stmt, "actionCount" );
final int _columnIndexOfOpenUndated = x4.f_2.j( _stmt, "openUndated" );
final int _columnIndexOfOpenDues = x4.f_2.j( _stmt, "openDues" );
final int _columnIndexOfDroppedJson = x4.f_2.j( _stmt, "droppedJson" );
final int _columnIndexOfLayoutJson = x4.f_2.j( _stmt, "layoutJson" );
final int _columnIndexOfLayoutPrefsJson = x4.f_2.j( _stmt, "layoutPrefsJson" );
SessionDocRow _result;
// A single w0 decides between building one SessionDocRow and returning null; later rows are never
// reached.
if ( _stmt.w0() )
{
final String _tmpOwnerSub = _stmt.p( _columnIndexOfOwnerSub );
final String _tmpId = _stmt.p( _columnIndexOfId );
final long _tmpRev = _stmt.getLong( _columnIndexOfRev );
final String _tmpCaptureId = _stmt.p( _columnIndexOfCaptureId );
// docJson, itemsJson, linksJson, extractsJson, place, sourceApp, layoutJson and layoutPrefsJson go
// through isNull and may come out null; ownerSub, id, captureId, doneJson, openDues and
// droppedJson are read without that check.
final String _tmpDocJson;
if ( _stmt.isNull( _columnIndexOfDocJson ) )
{
_tmpDocJson = null;
}
else
{
_tmpDocJson = _stmt.p( _columnIndexOfDocJson );
}
final String _tmpItemsJson;
if ( _stmt.isNull( _columnIndexOfItemsJson ) )
{
_tmpItemsJson = null;
}
else
{
_tmpItemsJson = _stmt.p( _columnIndexOfItemsJson );
}
final String _tmpLinksJson;
if ( _stmt.isNull( _columnIndexOfLinksJson ) )
{
_tmpLinksJson = null;
}
else
{
_tmpLinksJson = _stmt.p( _columnIndexOfLinksJson );
}
final String _tmpDoneJson = _stmt.p( _columnIndexOfDoneJson );
final String _tmpExtractsJson;
if ( _stmt.isNull( _columnIndexOfExtractsJson ) )
{
_tmpExtractsJson = null;
}
else
{
_tmpExtractsJson = _stmt.p( _columnIndexOfExtractsJson );
}
final String _tmpPlace;
if ( _stmt.isNull( _columnIndexOfPlace ) )
{
_tmpPlace = null;
}
else
{
_tmpPlace = _stmt.p( _columnIndexOfPlace );
}
final String _tmpSourceApp;
if ( _stmt.isNull( _columnIndexOfSourceApp ) )
{
_tmpSourceApp = null;
}
else
{
_tmpSourceApp = _stmt.p( _columnIndexOfSourceApp );
}
// Counts come out as long and are narrowed with an int cast, which keeps the low 32 bits: 7 stays
// 7, while 4294967297 would become 1.
final int _tmpActionCount = ( int ) ( _stmt.getLong( _columnIndexOfActionCount ) );
final int _tmpOpenUndated = ( int ) ( _stmt.getLong( _columnIndexOfOpenUndated ) );
final String _tmpOpenDues = _stmt.p( _columnIndexOfOpenDues );
final String _tmpDroppedJson = _stmt.p( _columnIndexOfDroppedJson );
final String _tmpLayoutJson;
if ( _stmt.isNull( _columnIndexOfLayoutJson ) )
{
_tmpLayoutJson = null;
}
else
{
_tmpLayoutJson = _stmt.p( _columnIndexOfLayoutJson );
}
final String _tmpLayoutPrefsJson;
if ( _stmt.isNull( _columnIndexOfLayoutPrefsJson ) )
{
_tmpLayoutPrefsJson = null;
}
else
{
_tmpLayoutPrefsJson = _stmt.p( _columnIndexOfLayoutPrefsJson );
}
// Arguments follow the column order looked up above, with rev as a long and the two counts as
// ints.
_result = new SessionDocRow( _tmpOwnerSub, _tmpId, _tmpRev, _tmpCaptureId, _tmpDocJson, _tmpItemsJson, _tmpLinksJson, _tmpDoneJson, _tmpExtractsJson, _tmpPlace, _tmpSourceApp, _tmpActionCount, _tmpOpenUndated, _tmpOpenDues, _tmpDroppedJson, _tmpLayoutJson, _tmpLayoutPrefsJson );
}
else
{
_result = ( SessionDocRow ) null;
}
return _result;
}
finally
{
_stmt.close();
}
}
// Same statement and SessionDocRow mapping as kind 2.
case 3:
{
final b5.a_2 _connection1 = ( b5.a_2 ) _connection;
k7.j_2.e( "_connection", _connection1 );
final String sql = "SELECT * FROM session_doc WHERE ownerSub = ? AND id = ?";
final b5.c_2 _stmt = _connection1.G0( sql );
try
{
_stmt.Z( 1, ( String ) this.firstArg );
_stmt.Z( 2, ( String ) this.secondArg );
final int _columnIndexOfOwnerSub = x4.f_2.j( _stmt, "ownerSub" );
final int _columnIndexOfId = x4.f_2.j( _stmt, "id" );
final int _columnIndexOfRev = x4.f_2.j( _stmt, "rev" );
final int _columnIndexOfCaptureId = x4.f_2.j( _stmt, "captureId" );
final int _columnIndexOfDocJson = x4.f_2.j( _stmt, "docJson" );
final int _columnIndexOfItemsJson = x4.f_2.j( _stmt, "itemsJson" );
final int _columnIndexOfLinksJson = x4.f_2.j( _stmt, "linksJson" );
final int _columnIndexOfDoneJson = x4.f_2.j( _stmt, "doneJson" );
final int _columnIndexOfExtractsJson = x4.f_2.j( _stmt, "extractsJson" );
final int _columnIndexOfPlace = x4.f_2.j( _stmt, "place" );
final int _columnIndexOfSourceApp = x4.f_2.j( _stmt, "sourceApp" );
final int _columnIndexOfActionCount = x4.f_2.j( _stmt, "actionCount" );
final int _columnIndexOfOpenUndated = x4.f_2.j( _stmt, "openUndated" );
final int _columnIndexOfOpenDues = x4.f_2.j( _stmt, "openDues" );
final int _columnIndexOfDroppedJson = x4.f_2.j( _stmt, "droppedJson" );
final int _columnIndexOfLayoutJson = x4.f_2.j( _stmt, "layoutJson" );
final int _columnIndexOfLayoutPrefsJson = x4.f_2.j( _stmt, "layoutPrefsJson" );
SessionDocRow _result;
if ( _stmt.w0() )
{
final String _tmpOwnerSub = _stmt.p( _columnIndexOfOwnerSub );
final String _tmpId = _stmt.p( _columnIndexOfId );
final long _tmpRev = _stmt.getLong( _columnIndexOfRev );
final String _tmpCaptureId = _stmt.p( _columnIndexOfCaptureId );
final String _tmpDocJson;
if ( _stmt.isNull( _columnIndexOfDocJson ) )
{
_tmpDocJson = null;
}
else
{
_tmpDocJson = _stmt.p( _columnIndexOfDocJson );
}
final String _tmpItemsJson;
if ( _stmt.isNull( _columnIndexOfItemsJson ) )
{
_tmpItemsJson = null;
}
else
{
_tmpItemsJson = _stmt.p( _columnIndexOfItemsJson );
}
final String _tmpLinksJson;
if ( _stmt.isNull( _columnIndexOfLinksJson ) )
{
_tmpLinksJson = null;
}
else
{
_tmpLinksJson = _stmt.p( _columnIndexOfLinksJson );
}
final String _tmpDoneJson = _stmt.p( _columnIndexOfDoneJson );
final String _tmpExtractsJson;
if ( _stmt.isNull( _columnIndexOfExtractsJson ) )
{
_tmpExtractsJson = null;
}
else
{
_tmpExtractsJson = _stmt.p( _columnIndexOfExtractsJson );
}
final String _tmpPlace;
if ( _stmt.isNull( _columnIndexOfPlace ) )
{
_tmpPlace = null;
}
else
{
_tmpPlace = _stmt.p( _columnIndexOfPlace );
}
final String _tmpSourceApp;
if ( _stmt.isNull( _columnIndexOfSourceApp ) )
{
_tmpSourceApp = null;
}
else
{
_tmpSourceApp = _stmt.p( _columnIndexOfSourceApp );
}
final int _tmpActionCount = ( int ) ( _stmt.getLong( _columnIndexOfActionCount ) );
final int _tmpOpenUndated = ( int ) ( _stmt.getLong( _columnIndexOfOpenUndated ) );
final String _tmpOpenDues = _stmt.p( _columnIndexOfOpenDues );
final String _tmpDroppedJson = _stmt.p( _columnIndexOfDroppedJson );
final String _tmpLayoutJson;
if ( _stmt.isNull( _columnIndexOfLayoutJson ) )
{
_tmpLayoutJson = null;
}
else
{
_tmpLayoutJson = _stmt.p( _columnIndexOfLayoutJson );
}
final String _tmpLayoutPrefsJson;
if ( _stmt.isNull( _columnIndexOfLayoutPrefsJson ) )
{
_tmpLayoutPrefsJson = null;
}
else
{
_tmpLayoutPrefsJson = _stmt.p( _columnIndexOfLayoutPrefsJson );
}
_result = new SessionDocRow( _tmpOwnerSub, _tmpId, _tmpRev, _tmpCaptureId, _tmpDocJson, _tmpItemsJson, _tmpLinksJson, _tmpDoneJson, _tmpExtractsJson, _tmpPlace, _tmpSourceApp, _tmpActionCount, _tmpOpenUndated, _tmpOpenDues, _tmpDroppedJson, _tmpLayoutJson, _tmpLayoutPrefsJson );
}
else
{
_result = ( SessionDocRow ) null;
}
return _result;
}
finally
{
_stmt.close();
}
}
// Full-text search: firstArg is the MATCH expression and secondArg the owner, the reverse of the
// owner-first order used by most kinds.
case 4:
{
final b5.a_2 _connection1 = ( b5.a_2 ) _connection;
k7.j_2.e( "_connection", _connection1 );
final String sql = "SELECT sessionId AS id, title AS title, body AS body, plain AS plain FROM session_fts WHERE session_fts MATCH ? AND ownerSub = ? LIMIT ?";
final b5.c_2 _stmt = _connection1.G0( sql );
try
{
_stmt.Z( 1, ( String ) this.firstArg );
_stmt.Z( 2, ( String ) this.secondArg );
// The LIMIT placeholder is given the constant 400, so at most 400 hits come back whatever the
// arguments.
_stmt.i( 3, 400 );
final java.util.ArrayList _result = new java.util.ArrayList();
// Every returned row becomes one FtsHit in result order; with no matches the list is empty, never
// null.
while ( _stmt.w0() )
{
// The aliases id, title, body and plain fix columns 0 to 3, so fixed positions are used here
// instead of name lookups.
final String _tmpId = _stmt.p( 0 );
final String _tmpTitle = _stmt.p( 1 );
final String _tmpBody = _stmt.p( 2 );
final String _tmpPlain = _stmt.p( 3 );
_result.add( new FtsHit( _tmpId, _tmpTitle, _tmpBody, _tmpPlain ) );
}
return _result;
}
finally
{
_stmt.close();
}
}
// Substring search within one owner: firstArg is the owner and secondArg the text, and
// instr(plain, ?) > 0 keeps rows whose plain column contains it; for plain 'buy milk' and text
// 'milk', instr gives 5 and the row matches.
case 5:
{
final b5.a_2 _connection1 = ( b5.a_2 ) _connection;
k7.j_2.e( "_connection", _connection1 );
final String sql = "SELECT sessionId AS id, title AS title, body AS body, plain AS plain FROM session_fts WHERE ownerSub = ? AND instr(plain, ?) > 0 LIMIT ?";
final b5.c_2 _stmt = _connection1.G0( sql );
try
{
_stmt.Z( 1, ( String ) this.firstArg );
_stmt.Z( 2, ( String ) this.secondArg );
// Same cap of 400 rows as kind 4.
_stmt.i( 3, 400 );
final java.util.ArrayList _result = new java.util.ArrayList();
while ( _stmt.w0() )
{
final String _tmpId = _stmt.p( 0 );
final String _tmpTitle = _stmt.p( 1 );
final String _tmpBody = _stmt.p( 2 );
final String _tmpPlain = _stmt.p( 3 );
_result.add( new FtsHit( _tmpId, _tmpTitle, _tmpBody, _tmpPlain ) );
}
return _result;
}
finally
{
_stmt.close();
}
}
// Sets contextJson to firstArg on the outbox_capture row whose clientCaptureId is secondArg; an
// unknown id changes no row.
case 6:
{
final b5.a_2 _connection1 = ( b5.a_2 ) _connection;
k7.j_2.e( "_connection", _connection1 );
final String sql = "UPDATE outbox_capture SET contextJson = ? WHERE clientCaptureId = ?";
final b5.c_2 _stmt = _connection1.G0( sql );
try
{
_stmt.Z( 1, ( String ) this.firstArg );
_stmt.Z( 2, ( String ) this.secondArg );
// Its return value is discarded, since the UPDATE produces no rows to map.
_stmt.w0();
}
finally
{
_stmt.close();
}
break;
}
// Sets step for one capture: firstArg is the new step and secondArg the clientCaptureId.
case 7:
{
final b5.a_2 _connection1 = ( b5.a_2 ) _connection;
k7.j_2.e( "_connection", _connection1 );
final String sql = "UPDATE outbox_capture SET step = ? WHERE clientCaptureId = ?";
final b5.c_2 _stmt = _connection1.G0( sql );
try
{
// Only this update checks firstArg for null: a null step goes to f(1) rather than Z, while the
// other updates hand firstArg to Z as is.
if ( ( String ) this.firstArg == null )
{
_stmt.f( 1 );
}
else
{
_stmt.Z( 1, ( String ) this.firstArg );
}
_stmt.Z( 2, ( String ) this.secondArg );
_stmt.w0();
}
finally
{
_stmt.close();
}
break;
}
// Moves every outbox_capture row from owner secondArg to owner firstArg, so the new owner comes
// first; with equal arguments the rows keep their owner.
case 8:
{
final b5.a_2 _connection1 = ( b5.a_2 ) _connection;
k7.j_2.e( "_connection", _connection1 );
final String sql = "UPDATE outbox_capture SET ownerSub = ? WHERE ownerSub = ?";
final b5.c_2 _stmt = _connection1.G0( sql );
try
{
_stmt.Z( 1, ( String ) this.firstArg );
_stmt.Z( 2, ( String ) this.secondArg );
_stmt.w0();
}
finally
{
_stmt.close();
}
break;
}
// Loads one project row for owner firstArg and id secondArg into a ProjectRow, or null if none
// matches.
case 9:
{
final b5.a_2 _connection1 = ( b5.a_2 ) _connection;
k7.j_2.e( "_connection", _connection1 );
final String sql = "SELECT * FROM project WHERE ownerSub = ? AND id = ?";
final b5.c_2 _stmt = _connection1.G0( sql );
try
{
_stmt.Z( 1, ( String ) this.firstArg );
_stmt.Z( 2, ( String ) this.secondArg );
final int _columnIndexOfOwnerSub = x4.f_2.j( _stmt, "ownerSub" );
final int _columnIndexOfId = x4.f_2.j( _stmt, "id" );
final int _columnIndexOfLabel = x4.f_2.j( _stmt, "label" );
final int _columnIndexOfKind = x4.f_2.j( _stmt, "kind" );
final int _columnIndexOfDescription = x4.f_2.j( _stmt, "description" );
final int _columnIndexOfAliasesJson = x4.f_2.j( _stmt, "aliasesJson" );
final int _columnIndexOfCategory = x4.f_2.j( _stmt, "category" );
final int _columnIndexOfPinned = x4.f_2.j( _stmt, "pinned" );
final int _columnIndexOfSessions = x4.f_2.j( _stmt, "sessions" );
final int _columnIndexOfAtoms = x4.f_2.j( _stmt, "atoms" );
final int _columnIndexOfOpenItems = x4.f_2.j( _stmt, "openItems" );
final int _columnIndexOfFirstAt = x4.f_2.j( _stmt, "firstAt" );
final int _columnIndexOfLastAt = x4.f_2.j( _stmt, "lastAt" );
final int _columnIndexOfRev = x4.f_2.j( _stmt, "rev" );
ProjectRow _result;
if ( _stmt.w0() )
{
final String _tmpOwnerSub = _stmt.p( _columnIndexOfOwnerSub );
final String _tmpId = _stmt.p( _columnIndexOfId );
final String _tmpLabel = _stmt.p( _columnIndexOfLabel );
final String _tmpKind = _stmt.p( _columnIndexOfKind );
// description and category go through isNull and may be null; label, kind and aliasesJson are read
// without that check.
final String _tmpDescription;
if ( _stmt.isNull( _columnIndexOfDescription ) )
{
_tmpDescription = null;
}
else
{
_tmpDescription = _stmt.p( _columnIndexOfDescription );
}
final String _tmpAliasesJson = _stmt.p( _columnIndexOfAliasesJson );
final String _tmpCategory;
if ( _stmt.isNull( _columnIndexOfCategory ) )
{
_tmpCategory = null;
}
else
{
_tmpCategory = _stmt.p( _columnIndexOfCategory );
}
// pinned is stored as an integer: any nonzero value, such as 1 or 2, becomes true, and 0 becomes
// false.
final boolean _tmpPinned = ( ( int ) ( _stmt.getLong( _columnIndexOfPinned ) ) ) != 0;
final int _tmpSessions = ( int ) ( _stmt.getLong( _columnIndexOfSessions ) );
final int _tmpAtoms = ( int ) ( _stmt.getLong( _columnIndexOfAtoms ) );
final int _tmpOpenItems = ( int ) ( _stmt.getLong( _columnIndexOfOpenItems ) );
// firstAt, lastAt and rev stay long, while sessions, atoms and openItems above are narrowed to
// int.
final long _tmpFirstAt = _stmt.getLong( _columnIndexOfFirstAt );
final long _tmpLastAt = _stmt.getLong( _columnIndexOfLastAt );
final long _tmpRev = _stmt.getLong( _columnIndexOfRev );
_result = new ProjectRow( _tmpOwnerSub, _tmpId, _tmpLabel, _tmpKind, _tmpDescription, _tmpAliasesJson, _tmpCategory, _tmpPinned, _tmpSessions, _tmpAtoms, _tmpOpenItems, _tmpFirstAt, _tmpLastAt, _tmpRev );
}
else
{
_result = ( ProjectRow ) null;
}
return _result;
}
finally
{
_stmt.close();
}
}
// Deletes the project with owner firstArg and id secondArg; this statement leaves session_project
// rows untouched.
case 10:
{
final b5.a_2 _connection1 = ( b5.a_2 ) _connection;
k7.j_2.e( "_connection", _connection1 );
final String sql = "DELETE FROM project WHERE ownerSub = ? AND id = ?";
final b5.c_2 _stmt = _connection1.G0( sql );
try
{
_stmt.Z( 1, ( String ) this.firstArg );
_stmt.Z( 2, ( String ) this.secondArg );
_stmt.w0();
}
finally
{
_stmt.close();
}
break;
}
// Lists session json for every session linked to project secondArg; firstArg fills both ownerSub
// placeholders, so the session and its link must belong to the same owner.
case 11:
{
final b5.a_2 _connection1 = ( b5.a_2 ) _connection;
k7.j_2.e( "_connection", _connection1 );
final String sql = "SELECT json FROM session WHERE ownerSub = ? AND id IN (SELECT sessionId FROM session_project WHERE ownerSub = ? AND projectId = ?)";
final b5.c_2 _stmt = _connection1.G0( sql );
try
{
_stmt.Z( 1, ( String ) this.firstArg );
_stmt.Z( 2, ( String ) this.firstArg );
_stmt.Z( 3, ( String ) this.secondArg );
final java.util.ArrayList _result = new java.util.ArrayList();
// Collects one string per row; a project with no linked sessions yields an empty list.
while ( _stmt.w0() )
{
final String _item_1 = _stmt.p( 0 );
_result.add( _item_1 );
}
return _result;
}
finally
{
_stmt.close();
}
}
// Reads one session's json for owner firstArg and id secondArg, returning null for no row or a
// NULL column.
case 12:
{
final b5.a_2 _connection1 = ( b5.a_2 ) _connection;
k7.j_2.e( "_connection", _connection1 );
final String sql = "SELECT json FROM session WHERE ownerSub = ? AND id = ?";
final b5.c_2 _stmt = _connection1.G0( sql );
try
{
_stmt.Z( 1, ( String ) this.firstArg );
_stmt.Z( 2, ( String ) this.secondArg );
String _result;
if ( _stmt.w0() )
{
final boolean _tmp = _stmt.isNull( 0 );
_result = ( _tmp ) ? ( String ) null : _stmt.p( 0 );
}
else
{
_result = ( String ) null;
}
return _result;
}
finally
{
_stmt.close();
}
}
// Reads a session's json together with openUndated and openDues from session_doc; the LEFT JOIN
// still returns the session when no session_doc row exists, with both extra columns NULL.
case 13:
{
final b5.a_2 _connection1 = ( b5.a_2 ) _connection;
k7.j_2.e( "_connection", _connection1 );
final String sql = "SELECT s.json AS json, d.openUndated AS openUndated, d.openDues AS openDues FROM session s LEFT JOIN session_doc d ON d.ownerSub = s.ownerSub AND d.id = s.id WHERE s.ownerSub = ? AND s.id = ?";
final b5.c_2 _stmt = _connection1.G0( sql );
try
{
_stmt.Z( 1, ( String ) this.firstArg );
_stmt.Z( 2, ( String ) this.secondArg );
SessionRowWithOpen _result;
if ( _stmt.w0() )
{
final String _tmpJson = _stmt.p( 0 );
final Integer _tmpOpenUndated;
// The isNull checks keep a missing session_doc distinct from zero: openUndated becomes a null
// Integer rather than 0.
if ( _stmt.isNull( 1 ) )
{
_tmpOpenUndated = null;
}
else
{
_tmpOpenUndated = ( int ) ( _stmt.getLong( 1 ) );
}
final String _tmpOpenDues;
if ( _stmt.isNull( 2 ) )
{
_tmpOpenDues = null;
}
else
{
_tmpOpenDues = _stmt.p( 2 );
}
// The constructor takes openUndated first, then json, then openDues, which differs from the select
// order.
_result = new SessionRowWithOpen( _tmpOpenUndated, _tmpJson, _tmpOpenDues );
}
else
{
_result = ( SessionRowWithOpen ) null;
}
return _result;
}
finally
{
_stmt.close();
}
}
// Loads the upload_file row for capture firstArg and slot secondArg into an UploadFileRow, or null
// if none matches.
case 14:
{
final b5.a_2 _connection1 = ( b5.a_2 ) _connection;
k7.j_2.e( "_connection", _connection1 );
final String sql = "SELECT * FROM upload_file WHERE captureId = ? AND slot = ?";
final b5.c_2 _stmt = _connection1.G0( sql );
try
{
_stmt.Z( 1, ( String ) this.firstArg );
_stmt.Z( 2, ( String ) this.secondArg );
final int _columnIndexOfCaptureId = x4.f_2.j( _stmt, "captureId" );
final int _columnIndexOfSlot = x4.f_2.j( _stmt, "slot" );
final int _columnIndexOfPath = x4.f_2.j( _stmt, "path" );
final int _columnIndexOfBytes = x4.f_2.j( _stmt, "bytes" );
final int _columnIndexOfSha256 = x4.f_2.j( _stmt, "sha256" );
final int _columnIndexOfDone = x4.f_2.j( _stmt, "done" );
final int _columnIndexOfUpdatedAt = x4.f_2.j( _stmt, "updatedAt" );
UploadFileRow _result;
if ( _stmt.w0() )
{
final String _tmpCaptureId = _stmt.p( _columnIndexOfCaptureId );
final String _tmpSlot = _stmt.p( _columnIndexOfSlot );
final String _tmpPath = _stmt.p( _columnIndexOfPath );
final long _tmpBytes = _stmt.getLong( _columnIndexOfBytes );
final String _tmpSha256 = _stmt.p( _columnIndexOfSha256 );
// done is stored as an integer; any nonzero value means true.
final boolean _tmpDone = ( ( int ) ( _stmt.getLong( _columnIndexOfDone ) ) ) != 0;
final long _tmpUpdatedAt = _stmt.getLong( _columnIndexOfUpdatedAt );
_result = new UploadFileRow( _tmpCaptureId, _tmpSlot, _tmpPath, _tmpBytes, _tmpSha256, _tmpDone, _tmpUpdatedAt );
}
else
{
_result = ( UploadFileRow ) null;
}
return _result;
}
finally
{
_stmt.close();
}
}
// Reached by any kind outside 0 to 14: moves write_op rows from owner secondArg to owner firstArg,
// mirroring kind 8 on outbox_capture.
default:
{
final b5.a_2 _connection1 = ( b5.a_2 ) _connection;
k7.j_2.e( "_connection", _connection1 );
final String sql = "UPDATE write_op SET ownerSub = ? WHERE ownerSub = ?";
final b5.c_2 _stmt = _connection1.G0( sql );
try
{
_stmt.Z( 1, ( String ) this.firstArg );
_stmt.Z( 2, ( String ) this.secondArg );
_stmt.w0();
}
finally
{
_stmt.close();
}
break;
}
}
// Shared result of update kinds 6, 7, 8, 10 and the default, since they have no row to return.
return u6.b0_2.a;
}
}
