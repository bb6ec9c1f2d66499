// A stand-in of the app's backend (the payments server that commands operators and banks), for tests and the start
// command: a small in-memory HTTP server (JDK HttpServer + Gson) on 127.0.0.1 that answers every endpoint of
// api/RequestInterface.kt from its state and the request's parameters, and serves the privacy policy page and
// solid-colour operator images under /images/. The routes are in StandInRoutes.kt.
package com.mobile.b2brechargeforum.stub

import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Locale
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream
import kotlin.text.Charsets.ISO_8859_1
import kotlin.text.Charsets.UTF_8

object StandInServer {
    const val PORT = 18089
    const val DEALER_MOBILE = "9876543210"; const val DEALER_PIN = "1234"
    const val DISTRIBUTOR_MOBILE = "9876543211"; const val DISTRIBUTOR_PIN = "4321"
    const val DOWNLINE_MOBILE = "9876543212"; const val DOWNLINE_PIN = "1111"
    /** A verified DMT remitter with one beneficiary. */
    const val REMITTER_MOBILE = "9876500001"
    /** The least amount a UPI wallet load accepts. */
    const val MIN_LOAD = 100

    class User(val mobile: String, var pin: String, val name: String, val type: String, var balance: Double, val parent: String?)

    /** A wallet entry. kind: Recharge (type Rr/PP/DTH/BP), Payout, DMT, Refund (ref = the failed one), Credit, Debit.
     *  status: 1 fail, 2 success, 3 pending. */
    class Txn(val id: Int, val user: String, val kind: String, val type: String, val number: String, val operator: String,
              val amount: Double, val status: Int, val before: Double, val after: Double, val time: Long,
              val other: String, val remark: String, val ref: Int, val info: Map<String, String>)

    internal class Op(val name: String, val code: String, val cat: String) {
        val img get() = code.lowercase() + ".png"
        val comm get() = when (cat) { "prepaid" -> 3.0; "dth" -> 3.5; "postpaid" -> 1.0; else -> 0.5 }
    }
    internal class Bank(val id: Int, val name: String, val code: String, val verify: Boolean, val ifscNeeded: Boolean)
    internal class Ben(val id: Int, val name: String, val account: String, val bank: String, val ifsc: String, val mobile: String, val verified: Boolean)
    internal class Remitter(val mobile: String, var name: String, var verified: Boolean, var otpRef: String = "", val bens: MutableList<Ben> = mutableListOf())
    internal class Agent(val id: Int, val owner: String, val mobile: String, var otpStatus: String = "Pending", var userCode: String = "",
                         var userStatus: String = "Not onboarded", var serviceStatus: String = "", var bank: String? = null)
    internal class Load(val id: String, val user: String, val amount: Double, var status: String = "PENDING", var upiTxnId: String = "")
    internal class Complaint(val id: Int, val user: String, val rechargeId: Int, val remark: String, val time: Long, val status: Int, val resolveRemark: String?)
    internal class Req(val p: Map<String, String>, val files: Int) { operator fun get(k: String) = p[k].orEmpty().trim() }
    internal class Refuse(msg: String) : Exception(msg)

    internal val users = LinkedHashMap<String, User>()
    internal val txns = ArrayList<Txn>()
    internal val otps = HashMap<String, String>()
    internal val remitters = LinkedHashMap<String, Remitter>()
    internal val agents = ArrayList<Agent>()
    internal val loads = LinkedHashMap<String, Load>()
    internal val complaints = ArrayList<Complaint>()
    internal val payRequests = ArrayList<Map<String, String>>()
    internal val aepsReports = ArrayList<Map<String, String>>()
    internal val verifiedAccounts = HashMap<String, Pair<String, String>>()
    internal var seq = 1000
    internal var base = "http://127.0.0.1:$PORT"
    private var server: HttpServer? = null
    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

    @JvmStatic @Synchronized fun start(port: Int) {
        stop(); reset(); base = "http://127.0.0.1:$port"
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply { createContext("/") { handle(it) }; start() }
    }

    @JvmStatic @Synchronized fun stop() { server?.stop(0); server = null }

    @JvmStatic @Synchronized fun balance(mobile: String): Double? = users[mobile]?.balance
    @JvmStatic @Synchronized fun transactions(): List<Txn> = txns.toList()
    /** The last code sent "by SMS" to a mobile: an OTP, or the PIN of a reset, registration or created user. */
    @JvmStatic @Synchronized fun lastOtp(mobile: String): String? = otps[mobile]

    /** The payer's bank reports the UPI load as paid: the wallet is credited once. */
    @JvmStatic @Synchronized fun markPaid(id: String): Boolean {
        val l = loads[id]?.takeIf { it.status == "PENDING" } ?: return false
        val u = users[l.user] ?: return false
        l.status = "SUCCESS"; l.upiTxnId = (400000000000L + ++seq).toString()
        post(u, "Credit", "Wallet Load", l.amount, l.amount, other = "ICICI UPI", remark = "UPI load ${l.id}")
        return true
    }

    private fun reset() {
        users.clear(); txns.clear(); otps.clear(); remitters.clear(); agents.clear(); loads.clear(); complaints.clear()
        payRequests.clear(); aepsReports.clear(); verifiedAccounts.clear(); seq = 1000
        listOf(User(DEALER_MOBILE, DEALER_PIN, "Demo Retailer", "Dealer", 0.0, null) to 5000.0,
            User(DISTRIBUTOR_MOBILE, DISTRIBUTOR_PIN, "Demo Distributor", "Distributor", 0.0, null) to 20000.0,
            User(DOWNLINE_MOBILE, DOWNLINE_PIN, "Downline Retailer", "Dealer", 0.0, DISTRIBUTOR_MOBILE) to 1000.0
        ).forEach { (u, b) -> users[u.mobile] = u; post(u, "Credit", "Opening", b, b, other = "Admin", remark = "Opening balance") }
        val sbi = BANKS[0]; val acc = "30214567890"
        remitters[REMITTER_MOBILE] = Remitter(REMITTER_MOBILE, "Suresh Patil", true).apply {
            bens += Ben(++seq, nameFor(acc), acc, sbi.name, ifscFor(sbi, acc), "9822012345", true)
        }
    }

    internal fun post(u: User, kind: String, type: String, amount: Double, delta: Double, number: String = "", operator: String = "",
                      status: Int = 2, other: String = "", remark: String = "", ref: Int = 0, info: Map<String, String> = emptyMap()): Txn {
        val before = u.balance; u.balance = r2(before + delta)
        return Txn(++seq, u.mobile, kind, type, number, operator, amount, status, before, u.balance, System.currentTimeMillis(),
            other, remark, ref, info).also { txns += it }
    }

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.toString().substringBefore('?').replace(Regex("/+"), "/").lowercase()
            val out: Any? = synchronized(this) {
                when {
                    path.startsWith("/images/") -> png(path)
                    path == "/recharge/download/masterprivacypolicyy.html" -> PRIVACY
                    else -> StandInRoutes.routes[path]?.let { (shape, f) ->
                        val r = request(ex)
                        try { f(r) } catch (e: Refuse) { shape(e.message.orEmpty()) }
                    }
                }
            }
            val (bytes, type) = when (out) {
                null -> "Not found".toByteArray() to "text/plain"
                is ByteArray -> out to "image/png"
                is String -> out.toByteArray() to (if (path.endsWith(".html")) "text/html; charset=utf-8" else "text/plain; charset=utf-8")
                else -> gson.toJson(out).toByteArray() to "application/json; charset=utf-8"
            }
            ex.responseHeaders.add("Content-Type", type)
            ex.sendResponseHeaders(if (out == null) 404 else 200, bytes.size.toLong())
            ex.responseBody.write(bytes)
        } catch (e: Exception) {
            e.printStackTrace()
            runCatching { ex.sendResponseHeaders(500, -1) }
        } finally {
            ex.close()
        }
    }

    /** Query, url-encoded form and multipart parameters (file parts are only counted). */
    private fun request(ex: HttpExchange): Req {
        val p = HashMap<String, String>(); var files = 0
        form(ex.requestURI.rawQuery, p)
        val body = ex.requestBody.readBytes()
        val ct = ex.requestHeaders.getFirst("Content-Type").orEmpty()
        if (ct.startsWith("application/x-www-form-urlencoded")) form(String(body, UTF_8), p)
        if (ct.startsWith("multipart/form-data")) {
            val boundary = "--" + ct.substringAfter("boundary=").substringBefore(";").trim('"')
            String(body, ISO_8859_1).split(boundary).forEach { part ->
                val head = part.substringBefore("\r\n\r\n", "")
                val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@forEach
                if ("filename=" in head) files++
                else p[name] = String(part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(ISO_8859_1), UTF_8)
            }
        }
        return Req(p, files)
    }

    private fun form(s: String?, into: MutableMap<String, String>) = s?.split('&')?.filter { it.isNotEmpty() }?.forEach {
        into[dec(it.substringBefore('='))] = dec(it.substringAfter('=', ""))
    }

    private fun dec(s: String) = runCatching { URLDecoder.decode(s, UTF_8) }.getOrDefault(s)

    /** A 16x16 PNG in one colour taken from the file name. */
    private fun png(name: String): ByteArray {
        val c = name.hashCode(); val w = 16
        val raw = ByteArrayOutputStream().apply { repeat(w) { write(0); repeat(w) { write(c shr 16 and 255); write(c shr 8 and 255); write(c and 255) } } }
        val idat = ByteArrayOutputStream().also { o -> DeflaterOutputStream(o).use { it.write(raw.toByteArray()) } }.toByteArray()
        val out = ByteArrayOutputStream(); val d = DataOutputStream(out)
        d.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
        fun chunk(t: String, b: ByteArray) {
            d.writeInt(b.size); d.write(t.toByteArray()); d.write(b)
            d.writeInt(CRC32().apply { update(t.toByteArray()); update(b) }.value.toInt())
        }
        chunk("IHDR", ByteBuffer.allocate(13).putInt(w).putInt(w).put(8).put(2).put(0).put(0).put(0).array())
        chunk("IDAT", idat); chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }

    private const val PRIVACY = """<!DOCTYPE html><html><head><meta charset="utf-8"><title>Privacy Policy</title></head><body>
<h1>Privacy Policy</h1>
<p>B2B Recharge Forum collects your mobile number, name, shop details and the transactions you make, only to provide
recharges, bill payments, money transfer, AEPS and wallet services.</p>
<p>Your PIN is used only to authenticate your requests. Aadhaar and PAN images sent for AEPS on-boarding are shared only with
the banking partner that verifies them.</p>
<p>We do not sell your data. You may delete your account at any time from the Profile screen.</p>
</body></html>"""

    // shared data and helpers of the routes

    internal val STATES = listOf(
        "Maharashtra" to listOf("Mumbai", "Pune", "Nagpur", "Nashik"), "Gujarat" to listOf("Ahmedabad", "Surat", "Vadodara"),
        "Karnataka" to listOf("Bengaluru", "Mysuru", "Hubballi"), "Delhi" to listOf("New Delhi"),
        "Tamil Nadu" to listOf("Chennai", "Coimbatore", "Madurai"), "Uttar Pradesh" to listOf("Lucknow", "Kanpur", "Varanasi"))
    internal val CIRCLES = listOf("Maharashtra and Goa", "Mumbai", "Delhi NCR", "Gujarat", "Karnataka", "Tamil Nadu", "UP East")
    internal val OPS = listOf(
        Op("Jio", "Jio", "prepaid"), Op("Airtel", "Airtel", "prepaid"), Op("Vi", "Vodafone", "prepaid"), Op("BSNL", "BSNL", "prepaid"),
        Op("Airtel Postpaid", "AirtelPost", "postpaid"), Op("Jio Postpaid", "JioPost", "postpaid"), Op("Vi Postpaid", "ViPost", "postpaid"),
        Op("Airtel Digital TV", "AirtelDTH", "dth"), Op("Tata Play", "TataSky", "dth"), Op("Dish TV", "DishTV", "dth"),
        Op("Sun Direct", "SunDirect", "dth"), Op("Videocon D2H", "Videocon", "dth"),
        Op("MSEDCLimited", "MSEDCL", "electricity"), Op("BEST Mumbai", "BEST", "electricity"), Op("Tata Power Mumbai", "TataPower", "electricity"),
        Op("Delhi Jal Board", "DJB", "water"), Op("Pune Municipal Water", "PMCWater", "water"),
        Op("ACT Fibernet", "ACT", "broadband"), Op("Airtel Broadband", "AirtelBB", "broadband"),
        Op("Mahanagar Gas", "MGL", "gas"), Op("Indraprastha Gas", "IGL", "gas"),
        Op("ICICI Bank FASTag", "ICICIFastag", "fastag"), Op("IDFC FIRST FASTag", "IDFCFastag", "fastag"),
        Op("BSNL Landline", "BSNLLL", "landline"), Op("Airtel Landline", "AirtelLL", "landline"))
    /** The app's "Optional" / from values and the operator categories they list. */
    private val CATS = mapOf("recharge" to setOf("prepaid", "postpaid"), "rr" to setOf("prepaid"), "pp" to setOf("postpaid"),
        "billpayment" to setOf("electricity", "water", "broadband"), "electricitybill" to setOf("electricity"),
        "waterbill" to setOf("water"), "broadbandbill" to setOf("broadband"), "gaspayment" to setOf("gas"),
        "bp" to setOf("electricity", "water", "broadband", "gas", "fastag", "landline"))
    internal val BANKS = listOf(Bank(1, "State Bank of India", "SBIN", true, false), Bank(2, "HDFC Bank", "HDFC", true, false),
        Bank(3, "ICICI Bank", "ICIC", true, false), Bank(4, "Axis Bank", "UTIB", true, false), Bank(5, "Punjab National Bank", "PUNB", false, true),
        Bank(6, "Bank of Baroda", "BARB", true, true), Bank(7, "Kotak Mahindra Bank", "KKBK", true, false),
        Bank(8, "Saraswat Co-operative Bank", "SRCB", false, true))
    internal val PAY_BANKS = listOf("HDFC Bank" to "HDFC Bank | A/c 50200011223344 | IFSC HDFC0001234 | B2B Recharge Forum",
        "ICICI Bank" to "ICICI Bank | A/c 001205004455 | IFSC ICIC0000012 | B2B Recharge Forum",
        "State Bank of India" to "State Bank of India | A/c 39876543210 | IFSC SBIN0004321 | B2B Recharge Forum")
    internal val SERVICES = setOf("Recharge", "Payout", "DMT")
    private val FIRST = listOf("Rahul", "Priya", "Amit", "Sneha", "Vikram", "Anjali", "Rohan", "Kavita")
    private val LAST = listOf("Sharma", "Patel", "Kumar", "Joshi", "Singh", "Desai", "Mehta", "Rao")
    private val MOB = Regex("[6-9]\\d{9}")
    internal val ACCOUNT = Regex("\\d{9,18}")
    internal val IFSC = Regex("[A-Z]{4}0[A-Z0-9]{6}")

    internal fun opsFor(opt: String): List<Op> = opt.lowercase().let { o ->
        if (o.isEmpty()) OPS else OPS.filter { it.cat == o || CATS[o]?.contains(it.cat) == true }
    }
    internal fun hash(s: String) = s.fold(17) { a, c -> (a * 31 + c.code) and 0x7fffffff }
    internal fun nameFor(s: String) = hash(s).let { FIRST[it % 8] + " " + LAST[it / 8 % 8] }
    internal fun ifscFor(b: Bank, account: String) = b.code + "0" + "%06d".format(hash(account) % 1000000)
    internal fun mob(s: String) = s.matches(MOB)
    internal fun mask(s: String) = "XXXXXX" + s.takeLast(4)
    internal fun r2(x: Double) = Math.round(x * 100) / 100.0
    internal fun m(x: Double) = String.format(Locale.US, "%.2f", x)
    internal fun n(x: Double) = Math.round(x)
    internal fun date(ms: Long) = "/Date($ms)/"
    internal fun day(ms: Long): LocalDate = Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault()).toLocalDate()
    internal fun st(s: Int) = when (s) { 1 -> "Fail"; 2 -> "Success"; else -> "Pending" }
    internal fun code(len: Int) = (1..len).map { "0123456789"[(Math.random() * 10).toInt()] }.joinToString("")
    internal fun no(msg: String): Nothing = throw Refuse(msg)
    internal fun need(c: Boolean, msg: String) { if (!c) no(msg) }
    internal fun parseDay(s: String): LocalDate? = runCatching { s.split("-").map { it.trim().toInt() }.let { LocalDate.of(it[0], it[1], it[2]) } }.getOrNull()
    internal fun Req.inRange(t: Long): Boolean {
        val d = day(t); val a = parseDay(this["StartDate"]); val b = parseDay(this["EndDate"])
        return (a == null || !d.isBefore(a)) && (b == null || !d.isAfter(b))
    }
    internal fun Req.user(m: String = "MobileNo", p: String = "PinNo"): User {
        val u = users[this[m]] ?: no("Mobile number ${this[m]} is not registered")
        need(u.pin == this[p], "Invalid PIN"); return u
    }
    internal fun Req.amount(k: String = "Amount"): Double = this[k].toDoubleOrNull()?.takeIf { it > 0 }?.let(::r2) ?: no("Invalid amount")
    internal fun User.debit(amount: Double) = need(amount <= balance, "Insufficient balance. Available balance Rs. ${m(balance)}")
    internal fun services(u: User) = txns.filter { it.user == u.mobile && it.kind in SERVICES }
    internal fun mine(u: User, kind: String) = txns.filter { it.user == u.mobile && it.kind == kind }.asReversed()
    internal fun newUser(mobile: String, name: String, parent: String?): User {
        need(mob(mobile), "Invalid mobile number"); need(name.isNotBlank(), "Enter the name")
        need(mobile !in users, "Mobile number $mobile is already registered")
        return User(mobile, code(4), name, "Dealer", 0.0, parent).also { users[mobile] = it; otps[mobile] = it.pin }
    }
    internal fun ok(msg: String, vararg kv: Pair<String, Any?>) = linkedMapOf<String, Any?>("Status" to "true", "Message" to msg).apply { putAll(kv) }
    internal fun fail(msg: String): Any = mapOf("Status" to "false", "Message" to msg)
}
