/*
 * Checks the deals repository's merchant-list and search queries against a BackendServer fed from
 * a temporary folder. Before each test, the setup writes three JSON files into a fresh folder and
 * starts the server on that folder. It then builds an ApolloClient on the URL in
 * R.string.deals_graphql_server_url and hands it to ApoJetSoRepoImpl. The test reads the parsed
 * answers, and the server is closed after each test.
 */
package com.dorvarix.android.up.repository.apollo

import com.apollographql.apollo.ApolloClient
import com.dorvarix.android.up.R
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.backend.BackendServer

/** The deals searches through the app's own ApoJetSoRepoImpl against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApoJetSoRepoImplTest {
    private lateinit var server: BackendServer
    private lateinit var repo: ApoJetSoRepoImpl

    @Before
    fun startBackend() {
        val data = Files.createTempDirectory("backend-data")
        // m1 and m2 carry tag 7 and m3 carries tag 8; only m1 and m3 are hot, so the tag-and-hot
        // filter below has exactly one match.
        Files.writeString(data.resolve("merchants.json"), """[
            {"id": "m1", "name": "Harbour Cafe", "tags": ["7"], "hot": true},
            {"id": "m2", "name": "Noodle Bar", "tags": ["7"]},
            {"id": "m3", "name": "Book Nook", "tags": ["8"], "hot": true}]""")
        // Rewards point at merchants by merchantId: m1 has r1 and r2, m3 has r3, and m2 has none.
        Files.writeString(data.resolve("rewards.json"), """[{"id": "r1", "name1": "Free coffee", "merchantId": "m1"},
            {"id": "r2", "name1": "Cake", "merchantId": "m1"}, {"id": "r3", "name1": "Bookmark", "merchantId": "m3"}]""")
        Files.writeString(data.resolve("hotSearch.json"), """{"jetso": ["coffee", "noodles"]}""")
        server = BackendServer.start(data)
        repo = ApoJetSoRepoImpl(ApolloClient.builder()
            .serverUrl(RuntimeEnvironment.getApplication().getString(R.string.deals_graphql_server_url)).okHttpClient(OkHttpClient()).build())
    }

    @After
    fun stopBackend() = server.close()

    @Test
    fun merchantsAreFilteredByTagAndHotAndTheSearchShowsTopRewards() = runBlocking {
        // Tag 7 with the hot flag keeps only m1 (m2 is not hot, m3 has tag 8), and its two rewards
        // give totalRewards 2.
        val hot = repo.queryMerchantList(0, 10, 7, true, "key").data!!.getMerchantList()!!
        assertEquals(listOf("Harbour Cafe" to 2), hot.merchants()!!.map { it.name() to it.totalRewards() })
        // Without the hot flag both tag-7 merchants, m1 and m2, match, so the total is 2.
        assertEquals(2, repo.queryMerchantList(0, 10, 7, false, "key").data!!.getMerchantList()!!.total())

        val search = repo.queryJetSoSearch("key").data!!
        assertEquals(listOf("coffee", "noodles"), search.getJetsoSearchTags())
        // Three rewards exist in all, so the result holds all three, in the file's order.
        assertEquals(listOf("r1", "r2", "r3"), search.getTop5UdollarRewardResults()!!.map { it.id() })
    }
}
