// Stand-in for com.google.android.gms.common.ConnectionResult under the name the Kotlin code gives it (ConnectionOutcome holds it).
package unnamed

typealias ConnectionStatus = ConnectionOutcome
