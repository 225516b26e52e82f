/*
 * Hosts the signed-in app: a bottom bar of four tabs with a scan button between History and
 * Reports, and a NavHost that maps string routes to every screen. Tabs and the scan button go
 * through openTab, which keeps one saved back stack per tab. Detail screens are pushed with plain
 * navigate and leave with popBackStack. The selfie route carries the checkpoint and attendance
 * type as path segments and the coordinates as optional query parameters, which are read back into
 * SelfieScreen's arguments.
 */
package com.renvonia.guardapp.ui.navigation

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.renvonia.guardapp.R
import com.renvonia.guardapp.feature.account.AccountScreen
import com.renvonia.guardapp.feature.handbook.HandbookScreen
import com.renvonia.guardapp.feature.history.HistoryDetailScreen
import com.renvonia.guardapp.feature.history.HistoryScreen
import com.renvonia.guardapp.feature.home.HomeScreen
import com.renvonia.guardapp.feature.reference.AnnouncementsScreen
import com.renvonia.guardapp.feature.reference.CheckpointMapScreen
import com.renvonia.guardapp.feature.reference.CheckpointVisitsScreen
import com.renvonia.guardapp.feature.reference.CheckpointsScreen
import com.renvonia.guardapp.feature.reference.DutiesScreen
import com.renvonia.guardapp.feature.reference.RoundScreen
import com.renvonia.guardapp.feature.reference.ScheduleScreen
import com.renvonia.guardapp.feature.reports.ReportsScreen
import com.renvonia.guardapp.feature.scan.ScanScreen
import com.renvonia.guardapp.feature.selfie.SelfieScreen
import com.renvonia.guardapp.domain.model.AttendanceType

/**
 * icon is a drawable resource id.
 */
private data class Tab(val route: String, val label: String, val icon: Int)

private val tabs = listOf(
    Tab("home", "Home", R.drawable.ic_nav_home),
    Tab("history", "History", R.drawable.ic_nav_history),
    Tab("reports", "Reports", R.drawable.ic_nav_reports),
    Tab("account", "Account", R.drawable.ic_nav_account),
)

/** The signed-in app: the bottom tabs with the scan button, and every screen reached from them. */
@Composable
fun GuardAppScaffold() {
    val nav = rememberNavController()
    val entry by nav.currentBackStackEntryAsState()
    val route = entry?.destination?.route
    Scaffold(
        bottomBar = {
            NavigationBar {
                tabs.forEachIndexed { index, tab ->
                    if (index == 2) {
                        FloatingActionButton(onClick = { nav.openTab("scan") }) {
                            Icon(painterResource(R.drawable.ic_qrcode_fab), contentDescription = "Scan")
                        }
                    }
                    NavigationBarItem(
                        selected = route == tab.route,
                        onClick = { nav.openTab(tab.route) },
                        icon = { Icon(painterResource(tab.icon), contentDescription = null) },
                        label = { Text(tab.label) },
                    )
                }
            }
        },
    ) { padding ->
        NavHost(nav, startDestination = "home", modifier = Modifier.padding(padding)) {
            composable("home") { HomeScreen(onOpen = { nav.navigate(it) }) }
            composable("history") { HistoryScreen(onOpenRecord = { nav.navigate("history/$it") }) }
            composable("history/{recordId}") {
                // The path segment is present whenever this route matches, so the argument is read
                // as a non-null string.
                HistoryDetailScreen(it.arguments?.getString("recordId")!!, onBack = nav::popBackStack)
            }
            composable("scan") {
                ScanScreen(onProceed = { checkpoint, type ->
                    nav.navigate("selfie/${checkpoint.id}/${checkpoint.code}/${type.name}?lat=${checkpoint.latitude}&lng=${checkpoint.longitude}")
                })
            }
            // Only the id is typed as Long; the code and type arrive as strings, and lat and lng
            // are nullable query parameters that are null when absent.
            composable(
                "selfie/{checkpointId}/{checkpointCode}/{type}?lat={lat}&lng={lng}",
                listOf(
                    navArgument("checkpointId") { type = NavType.LongType },
                    navArgument("lat") { nullable = true },
                    navArgument("lng") { nullable = true },
                ),
            ) {
                // type must be an AttendanceType name, as written by the scan route above; valueOf
                // throws on any other text.
                val args = it.arguments!!
                SelfieScreen(
                    checkpointId = args.getLong("checkpointId"),
                    checkpointCode = args.getString("checkpointCode")!!,
                    type = AttendanceType.valueOf(args.getString("type")!!),
                    latitude = args.getString("lat")?.toDoubleOrNull(),
                    longitude = args.getString("lng")?.toDoubleOrNull(),
                    // Done leaves the scan and selfie screens without saving them for the Scan button.
                    onDone = { nav.navigate("history") { popUpTo("home") } },
                    onBack = nav::popBackStack,
                )
            }
            composable("reports") { ReportsScreen() }
            composable("account") { AccountScreen() }
            composable("announcements") { AnnouncementsScreen(onBack = nav::popBackStack) }
            composable("checkpoints") {
                CheckpointsScreen(onBack = nav::popBackStack, onOpenMap = { nav.navigate("checkpoint-map") })
            }
            composable("checkpoint-map") { CheckpointMapScreen(onBack = nav::popBackStack) }
            // date is an optional query parameter, so both round and round?date=... match this
            // destination.
            composable("round?date={date}", listOf(navArgument("date") { nullable = true })) {
                RoundScreen(onBack = nav::popBackStack, onOpenVisits = { code, date -> nav.navigate("visits/$code/$date") })
            }
            composable("visits/{checkpointCode}/{date}") {
                CheckpointVisitsScreen(
                    it.arguments?.getString("checkpointCode")!!,
                    it.arguments?.getString("date")!!,
                    onBack = nav::popBackStack,
                )
            }
            composable("duties") { DutiesScreen(onBack = nav::popBackStack) }
            composable("schedule") { ScheduleScreen(onBack = nav::popBackStack) }
            composable("handbook") { HandbookScreen(onBack = nav::popBackStack) }
        }
    }
}

/**
 * popUpTo home with saveState stores the current tab's stack, launchSingleTop avoids a second copy
 * of a tab already on top, and restoreState brings back a tab's saved stack. Switching from
 * History to Reports and back therefore returns to the same screen in History.
 */
private fun NavHostController.openTab(route: String) = navigate(route) {
    popUpTo("home") { saveState = true }
    launchSingleTop = true
    restoreState = true
}
