/*
 * Answers GraphQL POSTs on an ephemeral loopback port using the JDK HttpServer and graphql-java,
 * with the schema loaded from a file. The data fetchers read fields the tests fill in: products by
 * ad id and paidTokens. Every verification call is recorded in verifications for later assertions.
 * Construction binds the socket and builds the schema. start() adds the /graphql handler and
 * begins serving, and stop() shuts down at once.
 */
package ir.fentatra.cartech.presentation.ui.add_ad.payment

import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import graphql.ExecutionInput
import graphql.GraphQL
import graphql.schema.DataFetcher
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The stand-in server's payment operations for the payment tests, served over the shared schema
 * (stubs/server/schema.graphqls) on 127.0.0.1: the ad's products, orders (free products need no
 * payment), and verification of in-app purchases the store really completed ([paidTokens]).
 */
class PaymentTestServer {
    /**
     * Keyed by ad id. Each product map's keys are the fields the product queries return.
     */
    val products = mutableMapOf<String, List<Map<String, Any?>>>()
    val paidTokens = mutableSetOf<String>()
    /**
     * Filled on the server's handler thread while the test thread reads it, hence the
     * copy-on-write list.
     */
    val verifications = CopyOnWriteArrayList<Map<String, Any?>>()
    /**
     * Port 0 lets the OS choose a free port. Binding happens here, so url is valid even before
     * start().
     */
    private val http: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val gson = Gson()

    val url: String get() = "http://127.0.0.1:${http.address.port}/graphql"

    private val graphQl: GraphQL = run {
        // A relative path, resolved against the JVM's working directory, so tests must run from
        // the directory that holds stubs/server.
        val registry = SchemaParser().parse(File("stubs/server/schema.graphqls"))
        val wiring = RuntimeWiring.newRuntimeWiring()
            .type("Query") { it.dataFetcher("getAdProducts", DataFetcher { env -> products[env.getArgument<String>("adId")] ?: emptyList<Any>() }) }
            .type("Mutation") {
                // Picks one of three answers: no matching product gives status false; a price of
                // exactly 0.0 is accepted without payment; anything else, such as p-urgent at
                // 50000.0, requires payment.
                it.dataFetcher("createOrder", DataFetcher { env ->
                    val product = products[env.getArgument<String>("adId")]?.find { p -> p["id"] == env.getArgument<String>("productId") }
                    when {
                        product == null -> mapOf("requiresPayment" to false, "message" to "محصول یافت نشد", "status" to false)
                        product["price"] == 0.0 -> mapOf("requiresPayment" to false, "message" to "ثبت شد", "status" to true)
                        else -> mapOf("requiresPayment" to true, "paymentUrl" to "https://gateway.invalid/pay/1", "trackId" to "track-1", "message" to "به درگاه بروید", "status" to true)
                    }
                })
                // The arguments are stored before the check, so rejected tokens are recorded too.
                // Status is true only for a token in paidTokens.
                it.dataFetcher("verifyInAppPurchase", DataFetcher { env ->
                    verifications.add(env.arguments)
                    val paid = env.getArgument<String>("purchaseToken") in paidTokens
                    mapOf("status" to paid, "message" to if (paid) "تایید شد" else "خرید تایید نشد")
                })
            }
            .build()
        GraphQL.newGraphQL(SchemaGenerator().makeExecutableSchema(registry, wiring)).build()
    }

    fun start(): PaymentTestServer {
        // Reads the JSON body into a map and builds the execution input. Missing variables default
        // to an empty map.
        http.createContext("/graphql") { exchange ->
            @Suppress("UNCHECKED_CAST")
            val request = gson.fromJson(exchange.requestBody.reader(), Map::class.java) as Map<String, Any?>
            @Suppress("UNCHECKED_CAST")
            val input = ExecutionInput.newExecutionInput()
                .query(request["query"] as String)
                .operationName(request["operationName"] as String?)
                .variables((request["variables"] as Map<String, Any?>?) ?: emptyMap())
                .build()
            // toSpecification gives the standard data and errors shape, so GraphQL errors still go
            // out with HTTP 200.
            val body = gson.toJson(graphQl.execute(input).toSpecification()).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The length is the encoded byte count, not the string length, because Persian text
            // takes several bytes per character.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        http.start()
        return this
    }

    /**
     * A zero delay stops without waiting for exchanges still in progress.
     */
    fun stop() = http.stop(0)
}
