// The endpoints of the backend stand-in (StandInServer): path -> (failure shape, answer), one per RequestInterface method.
package com.mobile.b2brechargeforum.stub

import com.google.gson.JsonParser
import com.mobile.b2brechargeforum.stub.StandInServer.Agent
import com.mobile.b2brechargeforum.stub.StandInServer.Ben
import com.mobile.b2brechargeforum.stub.StandInServer.Complaint
import com.mobile.b2brechargeforum.stub.StandInServer.Load
import com.mobile.b2brechargeforum.stub.StandInServer.Op
import com.mobile.b2brechargeforum.stub.StandInServer.Remitter
import com.mobile.b2brechargeforum.stub.StandInServer.Req
import com.mobile.b2brechargeforum.stub.StandInServer.Txn
import com.mobile.b2brechargeforum.stub.StandInServer.User
import java.time.LocalDate
import java.time.YearMonth
import kotlin.math.roundToInt

internal object StandInRoutes {
    val routes = HashMap<String, Pair<(String) -> Any, (Req) -> Any>>()
    private const val DMT_LIMIT = 25000.0
    private val MPLAN: (String) -> Any = { mapOf("status" to 0, "message" to it) }
    private val TEXT: (String) -> Any = { it }
    private val DMR: (String) -> Any = { dmr(false, it) }

    private fun on(path: String, shape: (String) -> Any = StandInServer::fail, f: (Req) -> Any) {
        routes["/recharge/" + path.lowercase()] = shape to f
    }

    init { with(StandInServer) { account(); reports(); mplan(); aeps(); dmt(); wallet() } }

    /** The nested {status, message} of the DMT wrappers. */
    private fun sm(ok: Boolean, msg: String) = linkedMapOf<String, Any?>("status" to "$ok", "message" to msg)
    private fun dmr(ok: Boolean, msg: String, data: Map<String, Any?> = sm(ok, msg), vararg kv: Pair<String, Any?>) =
        linkedMapOf<String, Any?>("Status" to "$ok", "Message" to msg, "Data" to data).apply { putAll(kv) }

    private fun StandInServer.account() {
        on("AndroidApi.asmx/Authentication") { r ->
            val u = r.user(); ok("Login successful", "Data" to listOf(mapOf("Type" to u.type, "UserName" to u.name)))
        }
        on("AndroidApi.asmx/FCMRegistration") { r -> r.user(); ok("Device registered for notifications") }
        on("AndroidApi.asmx/ChangePin") { r ->
            val u = r.user(); val pin = r["NewPin"]
            need(pin.isNotEmpty(), "Enter the new PIN"); need(pin != u.pin, "The new PIN must differ from the current one")
            u.pin = pin; ok("PIN changed successfully, please log in again")
        }
        on("AndroidApi.asmx/RStpin") { r ->
            val u = users[r["MobileNumber"]] ?: no("Mobile number ${r["MobileNumber"]} is not registered")
            u.pin = code(4); otps[u.mobile] = u.pin; ok("A new PIN has been sent by SMS to ${mask(u.mobile)}")
        }
        // reference data, asked for by the registration screen before anyone has logged in
        on("AndroidApi.asmx/statelist") { ok("${STATES.size} states", "Data" to STATES.mapIndexed { i, s -> mapOf("Id" to i + 1, "Name" to s.first) }) }
        on("AndroidApi.asmx/citylist") { r ->
            val id = r["StateId"].toIntOrNull() ?: 0; val s = STATES.getOrNull(id - 1) ?: no("Invalid state")
            ok("Cities of ${s.first}", "Data" to s.second.mapIndexed { i, c -> mapOf("Id" to id * 100 + i + 1, "Name" to c) })
        }
        on("AndroidApi.asmx/RegAcDirect") { r ->
            val u = newUser(r["mobileno"], "${r["firstname"]} ${r["lastname"]}".trim(), null)
            ok("Registration successful. Your login PIN has been sent by SMS to ${mask(u.mobile)}")
        }
        on("AndroidApi.asmx/RegAc") { r ->
            val u = r.user("MobileNumber", "Pin"); need(u.type != "Dealer", "A ${u.type} account cannot create users")
            val c = newUser(r["MobileNo"], r["Username"], u.mobile)
            ok("User ${c.name} (${c.mobile}) created. The login PIN has been sent by SMS")
        }
        on("AndroidApi.asmx/RemoveUserAccount") { r -> val u = r.user(); users.remove(u.mobile); ok("Your account ${u.mobile} has been deleted") }
        on("AndroidApi.asmx/DashBoard") { r ->
            val u = r.user(); val today = services(u).filter { day(it.time) == LocalDate.now() }
            fun sum(s: Int?) = m(today.filter { s == null || it.status == s }.sumOf { it.amount })
            fun count(s: Int) = today.count { it.status == s }.toString()
            ok("Dashboard", "Balance" to m(u.balance),
                "News" to "Welcome ${u.name}! ${OPS.size} operators are live. Load your wallet by UPI from Rs. $MIN_LOAD.",
                "Data" to mapOf("TotalAmount" to sum(null), "SuccessRechargeCount" to count(2), "FailRechargeCount" to count(1),
                    "PendingRechargeCount" to count(3), "TotalRechargeCount" to today.size.toString(), "SuccessAmountTotal" to sum(2),
                    "FailAmountTotal" to sum(1), "PendingAmountTotal" to sum(3)))
        }
        on("AndroidApi.asmx/ServiceInUseListFilter") { r ->
            r.user(); val l = opsFor(r["Optional"]); need(l.isNotEmpty(), "No operator found for ${r["Optional"]}")
            ok("${l.size} operators", "Data" to l.map { mapOf("ServiceName" to it.name, "MplanCode" to it.code, "SquareImg" to it.img) })
        }
        // The operator declines numbers ending in 0000 (refunded at once) and leaves those ending in 9999 pending.
        on("AndroidApi.asmx/Recharge") { r ->
            val u = r.user(p = "PinNumber")
            val op = OPS.find { it.name.equals(r["ServiceName"], true) } ?: no("Invalid operator ${r["ServiceName"]}")
            val type = r["RechargeType"]; val parts = r["RechargeNumber"].split("-"); val number = parts[0]; val amt = r.amount()
            when (type) {
                "Rr", "PP" -> need(mob(number), "Invalid mobile number")
                "DTH", "BP" -> need(number.length >= 4, "Invalid customer number")
                else -> no("Invalid recharge type $type")
            }
            need(op in opsFor(type), "${op.name} does not take recharge type $type")
            u.debit(amt)
            val status = when { number.endsWith("0000") -> 1; number.endsWith("9999") -> 3; else -> 2 }
            val msg = when (status) { 1 -> "Recharge failed at ${op.name}, Rs. ${m(amt)} refunded"; 2 -> "Recharge of Rs. ${m(amt)} successful"
                else -> "Recharge of Rs. ${m(amt)} is pending at ${op.name}" }
            val t = post(u, "Recharge", type, amt, -amt, number, op.name, status, remark = msg,
                info = if (parts.size >= 5) mapOf("customer" to parts[3], "mobile" to parts[4]) else emptyMap())
            if (status == 1) post(u, "Refund", type, amt, amt, number, op.name, remark = "Refund of failed recharge ${t.id}", ref = t.id)
            ok(msg, "Data" to listOf(mapOf("MobileNo" to number, "Amount" to m(amt), "ServiceName" to op.name, "TransId" to t.id.toString(),
                "Balance" to m(u.balance), "RechargeStatus" to status.toString(), "Message" to msg)))
        }
        on("AndroidApi.asmx/GetchiledBalance") { r ->
            val u = r.user()
            val l = users.values.filter { it.parent == u.mobile && it.name.contains(r["UserName"], true) && it.mobile.startsWith(r["UserMobileNo"]) }
            need(l.isNotEmpty(), "No users found in your downline")
            ok("${l.size} users", "Data" to l.map { mapOf("UserName" to it.name, "MobileNo" to it.mobile, "Balance" to m(it.balance)) })
        }
        on("AndroidApi.asmx/PaymentTransfer") { r -> transfer(r, false) }
        on("AndroidApi.asmx/RevertBalance") { r -> transfer(r, true) }
        on("AndroidApi.asmx/PayrquestbanknameAdmin") { r ->
            r.user("Mob", "pin"); ok("${PAY_BANKS.size} banks", "Data" to PAY_BANKS.map { mapOf("BankName" to it.first, "CommonBankDetails" to it.second) })
        }
        on("AndroidApi.asmx/PayReqAdmin") { r ->
            val u = r.user("Mob", "pin"); val amt = r.amount(); val utr = r["TID"]
            need(PAY_BANKS.any { it.first == r["PBank"] }, "Select a valid bank"); need(utr.isNotEmpty(), "Enter the UTR number")
            need(payRequests.none { it["TID"] == utr }, "A request with UTR $utr already exists")
            payRequests += mapOf("Id" to (++seq).toString(), "User" to u.mobile, "Amount" to m(amt), "PBank" to r["PBank"], "TID" to utr,
                "PType" to r["PType"], "CAC" to r["CAC"], "Remark" to r["Remark"], "Status" to "Pending")
            ok("Payment request of Rs. ${m(amt)} to ${r["PBank"]} by ${r["PType"]}, UTR $utr, submitted (request id $seq). It is credited after verification")
        }
        on("APIs.aspx", TEXT) { r ->
            val w = r["message"].split(Regex("[\\s+]+")).filter { it.isNotEmpty() }
            val u = users[r["Mob"]] ?: no("Mobile number ${r["Mob"]} is not registered")
            when (w.firstOrNull()?.lowercase()) {
                "com" -> {
                    need(w.size >= 4, "Invalid format, send com <TxId or number> <PIN> <remark>"); need(u.pin == w[2], "Invalid PIN")
                    val t = services(u).lastOrNull { it.id.toString() == w[1] || it.number == w[1] } ?: no("No transaction found for ${w[1]}")
                    val refunded = txns.find { it.kind == "Refund" && it.ref == t.id }
                    val c = Complaint(++seq, u.mobile, t.id, w.drop(3).joinToString(" "), System.currentTimeMillis(), if (refunded != null) 2 else 3,
                        refunded?.let { "Transaction ${t.id} failed and Rs. ${m(it.amount)} was refunded" })
                    complaints += c
                    "Complaint registered for transaction ${t.id}. Complaint Id: ${c.id}"
                }
                "comstatus" -> {
                    need(w.size >= 3, "Invalid format, send comstatus <complaint id> <PIN>"); need(u.pin == w[2], "Invalid PIN")
                    val c = complaints.find { it.user == u.mobile && it.id.toString() == w[1] } ?: no("Complaint ${w[1]} not found")
                    "Complaint ${c.id} for transaction ${c.rechargeId}: " + (c.resolveRemark?.let { "Resolved. $it" } ?: "Pending, under review")
                }
                else -> no("Invalid command")
            }
        }
        on("AndroidApi.asmx/UserwiseComplain") { r ->
            val u = r.user(); val l = complaints.filter { it.user == u.mobile && r.inRange(it.time) }.asReversed()
            ok("${l.size} complaints", "Data" to l.map { c ->
                mapOf("Id" to c.id, "RechargeId" to c.rechargeId, "Status" to c.status, "ComplainDate" to date(c.time), "ComplainRemark" to c.remark,
                    "ResolveRemark" to c.resolveRemark, "ResolveDate" to c.resolveRemark?.let { date(c.time) }, "UserName" to u.name)
            })
        }
    }

    private fun StandInServer.transfer(r: Req, revert: Boolean): Any {
        val w = r["message"].split(Regex("[\\s+]+")).filter { it.isNotEmpty() }
        need(w.size == 4 && w[0].equals(if (revert) "RET" else "TFR", true), "Invalid request format")
        val u = users[r["Mob"]] ?: no("Mobile number ${r["Mob"]} is not registered"); need(u.pin == w[3], "Invalid PIN")
        val c = users[w[1]]?.takeIf { it.parent == u.mobile } ?: no("User ${w[1]} is not in your downline")
        val amt = w[2].toDoubleOrNull()?.takeIf { it > 0 }?.let(::r2) ?: no("Invalid amount")
        val (from, to) = if (revert) c to u else u to c
        if (revert) need(amt <= c.balance, "Insufficient balance in the wallet of ${c.name}") else u.debit(amt)
        val type = if (revert) "Revert" else "Transfer"
        post(from, "Debit", type, amt, -amt, other = to.mobile, remark = "$type to ${to.name}")
        post(to, "Credit", type, amt, amt, other = from.mobile, remark = "$type from ${from.name}")
        return ok(if (revert) "Rs. ${m(amt)} reverted from ${c.name}. Your balance is Rs. ${m(u.balance)}"
        else "Rs. ${m(amt)} transferred to ${c.name}. Your balance is Rs. ${m(u.balance)}")
    }

    /** The surcharge a transaction paid: a money transfer's charge. */
    private fun sur(t: Txn) = t.info["charge"]?.toDouble() ?: 0.0
    private fun StandInServer.comm(t: Txn) = if (t.status == 2 && t.kind == "Recharge") r2(t.amount * (OPS.find { it.name == t.operator }?.comm ?: 0.0) / 100) else 0.0
    private fun StandInServer.opRef(t: Txn) = if (t.status == 2) "OP${100000 + t.id * 7}" else ""
    private fun StandInServer.payType(t: Txn) = when (t.type) {
        "Transfer" -> "Fund Transfer" to 1; "Revert" -> "Fund Revert" to 2; "Wallet Load" -> "UPI" to 3; else -> "Cash" to 4
    }

    private fun StandInServer.reports() {
        on("AndroidApi.asmx/LastTransaction") { r ->
            val u = r.user(); val l = services(u).asReversed().take(r["PageSize"].toIntOrNull() ?: 100)
            ok("${l.size} transactions", "Data" to l.map { t ->
                mapOf("RechargeId" to t.id, "OperatorSquareImg" to (OPS.find { it.name == t.operator }?.img ?: t.kind.lowercase() + ".png"),
                    "Status" to st(t.status), "MobileNo" to t.number, "Amount" to m(t.amount), "ServiceName" to t.operator, "CreatedDate" to date(t.time))
            })
        }
        on("AndroidApi.asmx/Inquiry") { r ->
            val u = r.user(); val n = r["searchmobileno"]
            val l = services(u).filter { it.number == n || it.info["mobile"] == n }.asReversed()
            ok(if (l.isEmpty()) "No transaction found for $n" else "${l.size} transactions", "Data" to l.map { t ->
                mapOf("RechargeId" to t.id, "MobileNo" to t.number, "Status" to st(t.status), "sStatus" to t.status, "ServiceName" to t.operator,
                    "Amount" to m(t.amount), "Commission" to m(comm(t)), "Incentive" to 0, "Surcharge" to n(sur(t)), "OpeningBal" to m(t.before),
                    "ClosingBal" to m(t.after), "OperatorId" to opRef(t), "Reason" to t.remark, "CreatedDate" to date(t.time))
            })
        }
        on("AndroidApi.asmx/RechargeSearch") { r ->
            val u = r.user(); val l = services(u).filter { r.inRange(it.time) }.asReversed()
            ok("${l.size} transactions", "Data" to l.map { t ->
                mapOf("Id" to t.id, "RechargeType" to t.type, "Source" to "ANDROID", "ServiceName" to t.operator, "MobileNo" to t.number,
                    "Status" to t.status, "Amount" to m(t.amount), "OpeningBal" to m(t.before), "ClosingBal" to m(t.after),
                    "Commission" to m(comm(t)), "Surcharge" to n(sur(t)), "Incentive" to 0, "TransactionId" to opRef(t), "ClientTxid" to t.id.toString(),
                    "UserName" to u.name, "Reason" to t.remark, "RequestDate" to date(t.time), "CreatedDate" to date(t.time), "IsDelete" to false)
            })
        }
        on("AndroidApi.asmx/RefundReportDate") { r ->
            val u = r.user(); val l = mine(u, "Refund").filter { r.inRange(it.time) }
            ok("${l.size} refunds", "Data" to l.map { f ->
                val t = txns.first { it.id == f.ref }
                mapOf("RechargeId" to t.id, "CreditRechargeId" to f.id, "MobileNo" to t.number, "ServiceName" to t.operator, "RechargeType" to t.type,
                    "Amount" to m(t.amount), "CreditAmount" to m(f.amount), "Status" to st(t.status), "sStatus" to t.status, "UserName" to u.name,
                    "OpeningBal" to m(f.before), "ClosingBal" to m(f.after), "CurrentAmount" to m(f.after), "CreditTypeName" to "Refund",
                    "PaymentTypeName" to "Wallet", "Remark" to f.remark, "Reason" to t.remark, "Commission" to "0.00",
                    "CreatedDate" to date(f.time), "CreditCreatedDate" to date(f.time))
            })
        }
        on("AndroidApi.asmx/CreditList") { r ->
            val u = r.user(); val l = mine(u, "Credit")
            ok("${l.size} credits", "Data" to l.map { t ->
                mapOf("CreditTypeName" to t.type, "PaymentTypeName" to payType(t).first, "PaymentTypeId" to payType(t).second, "Amount" to m(t.amount),
                    "CreatedDate" to date(t.time), "UserName" to u.name, "DebitUserName" to (users[t.other]?.name ?: t.other),
                    "CurrentAmount" to m(t.after), "Remark" to t.remark)
            })
        }
        on("AndroidApi.asmx/DebitList") { r ->
            val u = r.user(); val l = mine(u, "Debit")
            ok("${l.size} debits", "Data" to l.map { t ->
                mapOf("DebitTypeName" to t.type, "PaymentTypeName" to payType(t).first, "PaymentTypeId" to payType(t).second, "Amount" to m(t.amount),
                    "CreatedDate" to date(t.time), "UserName" to u.name, "CreditUserName" to (users[t.other]?.name ?: t.other),
                    "CurrentAmount" to m(t.after), "Remark" to t.remark)
            })
        }
        on("AndroidApi.asmx/Statement") { r ->
            val u = r.user(); val l = txns.filter { it.user == u.mobile && r.inRange(it.time) }.asReversed()
            ok("${l.size} entries", "Data" to l.map { t ->
                val cr = t.after > t.before
                mapOf("Id" to t.id, "MobileNo" to u.mobile, "UserName" to u.name, "TransactionType" to (if (cr) 1 else 2), "Type" to (if (cr) "Cr" else "Dr"),
                    "Amount" to m(t.amount), "OpeningBal" to n(t.before), "UserAmount" to m(t.after), "CreateDate" to date(t.time),
                    "PaymentType" to "${t.kind} ${t.type}", "PaymentTypeId" to payType(t).second,
                    "PayTrfId" to (if (t.kind == "Credit" || t.kind == "Debit") t.id else 0), "RechargeId" to (if (t.kind in SERVICES) t.id else t.ref),
                    "Remark" to t.remark, "RechargeInfo" to mapOf("Id" to t.id, "MobileNo" to t.number.ifEmpty { t.other }, "Amount" to m(t.amount),
                        "ServiceName" to t.operator, "TransactionId" to t.id.toString(), "RequestDate" to date(t.time)))
            })
        }
        on("AndroidApi.asmx/DailyStatement") { r ->
            val u = r.user(); val days = txns.filter { it.user == u.mobile && r.inRange(it.time) }.groupBy { day(it.time) }
            ok("${days.size} days", "Data" to days.entries.reversed().map { (d, l) ->
                fun s(kind: String, type: String? = null, not: String? = null, status: Int? = null) = l.filter {
                    (kind == "*" && it.kind in SERVICES || it.kind == kind) && (type == null || it.type == type) && it.type != not && (status == null || it.status == status)
                }.sumOf { it.amount }
                val refunded = l.filter { it.kind == "Refund" }.map { f -> txns.first { it.id == f.ref } }
                mapOf("Id" to l.first().id, "CreatedDate" to date(d.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()),
                    "UserName" to u.name, "openingbal" to m(l.first().before), "closingbal" to m(l.last().after), "actualclosingbal" to n(l.last().after),
                    "recharge" to m(s("*")), "Amount" to n(s("*")), "paymentin" to m(s("Credit", not = "Revert")), "paymentout" to n(s("Debit", "Transfer")),
                    "revertin" to n(s("Credit", "Revert")), "revertout" to n(s("Debit", "Revert")), "refundin" to n(s("Refund")),
                    "refundout" to n(s("Debit", "Refund")), "compayin" to m(l.sumOf { comm(it) }), "compayout" to m(refunded.sumOf { comm(it) }),
                    "Bookingin" to n(s("*", status = 3)), "Bookingout" to n(s("*", status = 2)), "surchargein" to n(refunded.sumOf(::sur)), "surchargeout" to n(l.sumOf(::sur)),
                    "difference" to 0, "diffopclbal" to 0, "UserAmount" to n(l.last().after))
            })
        }
        on("AndroidApi.asmx/CommissionList") { r ->
            r.user(); ok("Commission slab", "Data" to OPS.map { mapOf("ServiceName" to it.name, "Commission" to m(it.comm), "SurCharge" to "0.00") })
        }
        on("AndroidApi.asmx/DateWiseCommission") { r ->
            val u = r.user(); val d = parseDay(r["Date"]) ?: LocalDate.now()
            val l = services(u).filter { it.kind == "Recharge" && it.status == 2 && day(it.time) == d }.groupBy { it.operator }
            ok("Commission of $d", "Data" to l.map { (op, ts) ->
                mapOf("ServiceName" to op, "RechargeAmount" to m(ts.sumOf { it.amount }), "Commission" to m(ts.sumOf { comm(it) }))
            })
        }
    }

    /** The parsed "Url" of SubMFetchService ("k=v%7Ck=v"), after checking clientmob/clientpin. */
    private fun StandInServer.mplanArgs(r: Req): Map<String, String> {
        val q = r["Url"].split(Regex("%7C|\\|", RegexOption.IGNORE_CASE)).associate { it.substringBefore('=') to it.substringAfter('=', "") }
        val u = users[q["clientmob"]] ?: no("Invalid client"); need(u.pin == q["clientpin"], "Invalid client PIN")
        return q
    }
    private fun StandInServer.opOf(q: Map<String, String>, vararg cats: String): Op =
        OPS.find { it.code.equals(q["operator"], true) && it.cat in cats } ?: no("Operator ${q["operator"]} is not supported")
    /** The price an operator asks for a base price, ending in 9. */
    private fun StandInServer.price(op: Op, base: Int) = ((base * (0.9 + hash(op.code) % 25 / 100.0)) / 10).roundToInt() * 10 - 1
    /** Amount paid by successful transactions to this operator for this number since a day. */
    private fun StandInServer.paid(number: String, op: Op, since: LocalDate) =
        txns.filter { it.number == number && it.operator == op.name && it.status == 2 && !day(it.time).isBefore(since) }.sumOf { it.amount }
    /** A bill derived from the consumer number (name, amount, dates) less what was paid since the bill date. */
    private fun StandInServer.bill(q: Map<String, String>, vararg cats: String): Map<String, Any>? {
        val tel = q["tel"].orEmpty(); val op = opOf(q, *cats)
        if (tel.length < 6 || !tel.all { it.isLetterOrDigit() }) return null
        val h = hash(tel + op.code); val billDate = LocalDate.now().minusDays(3L + h % 20)
        val total = r2(150 + h % 3850 + h % 100 / 100.0)
        return mapOf("name" to nameFor(tel), "total" to total, "due" to maxOf(0.0, r2(total - paid(tel, op, billDate))),
            "billDate" to billDate, "dueDate" to billDate.plusDays(21), "paid" to paid(tel, op, LocalDate.MIN), "h" to h)
    }

    private fun StandInServer.mplan() {
        on("SubMFetchService.asmx/Mobile_Check", MPLAN) { r ->
            val tel = mplanArgs(r)["tel"].orEmpty(); val h = hash(tel)
            val codes = OPS.filter { it.cat == "prepaid" }.map { it.code }
            if (!mob(tel)) mapOf("status" to 0, "records" to mapOf("status" to 0, "desc" to "Invalid mobile number"))
            else mapOf("status" to 1, "records" to mapOf("status" to 1, "Operator" to codes[h % codes.size],
                "comcircle" to CIRCLES[h / 4 % CIRCLES.size]))
        }
        on("SubMFetchService.asmx/SIMPLE", MPLAN) { r ->
            val q = mplanArgs(r); val op = opOf(q, "prepaid", "postpaid"); val circle = q["cricle"].orEmpty()
            fun plans(vararg p: Pair<Int, String>, desc: (Int) -> String) = p.map { (b, v) -> val rs = price(op, b)
                mapOf("rs" to "$rs", "validity" to v, "desc" to desc(rs) + " on ${op.name}" + (if (circle.isEmpty()) "" else ", $circle")) }
            mapOf("status" to 1, "records" to mapOf(
                "FULLTT" to plans(10 to "NA", 20 to "NA", 50 to "NA", 100 to "NA") { "Talktime Rs. $it" },
                "TOPUP" to plans(10 to "NA", 20 to "NA", 50 to "NA", 100 to "NA", 500 to "NA") { "Talktime Rs. ${(it * 0.85).roundToInt()}" },
                "3G/4G" to plans(19 to "1 Day", 58 to "Existing plan", 98 to "Existing plan", 181 to "30 Days") { "${(it / 10.0).roundToInt()} GB data" },
                "2G" to plans(16 to "1 Day", 48 to "28 Days") { "${it * 10} MB 2G data" },
                "RATE CUTTER" to plans(29 to "28 Days", 49 to "28 Days") { "Local calls at ${(100.0 / it).roundToInt()} paise/min" },
                "Romaing" to plans(99 to "7 Days", 499 to "30 Days") { "Free incoming and ${it * 2} outgoing minutes on national roaming" },
                "COMBO" to plans(239 to "28 Days", 299 to "28 Days", 479 to "56 Days", 719 to "84 Days") { "Unlimited calls, ${(it / 150.0).roundToInt()} GB/day, 100 SMS/day" }))
        }
        on("SubMFetchService.asmx/ROFFER", MPLAN) { r ->
            val q = mplanArgs(r); val tel = q["tel"].orEmpty(); need(mob(tel), "Invalid mobile number"); val op = opOf(q, "prepaid", "postpaid"); val h = hash(tel + op.code)
            mapOf("status" to 1, "records" to listOf(149, 269, 599).mapIndexed { i, b -> val rs = price(op, b + (h shr i) % 5 * 10)
                mapOf("rs" to "$rs", "desc" to "Special offer for ${mask(tel)}: unlimited calls, ${(rs / 100.0 + i).roundToInt()} GB/day, ${28 * (i + 1)} days") })
        }
        on("SubMFetchService.asmx/DTH", MPLAN) { r ->
            val op = opOf(mplanArgs(r), "dth")
            fun pack(name: String, base: Int, desc: String) = price(op, base).let { p ->
                mapOf("plan_name" to name, "desc" to desc, "rs" to mapOf("1 MONTHS" to "$p", "3 MONTHS" to "${p * 3}", "6 MONTHS" to "${p * 6 - p / 2}", "1 YEAR" to "${p * 11}")) }
            mapOf("status" to 1, "records" to mapOf(
                "Plan" to listOf(pack("${op.name} Basic", 199, "120 SD channels"), pack("${op.name} Family HD", 349, "220 channels incl. 40 HD"),
                    pack("${op.name} Mega HD", 549, "300 channels incl. 90 HD")),
                "Add-On Pack" to listOf(pack("Sports Add-on", 59, "12 sports channels"), pack("Kids Add-on", 39, "8 kids channels"))))
        }
        on("SubMFetchService.asmx/DTH_CUSTOMER_INFO", MPLAN) { r ->
            val q = mplanArgs(r); val tel = q["tel"].orEmpty(); val op = opOf(q, "dth")
            if (tel.length < 6 || !tel.all(Char::isDigit)) mapOf("status" to "0", "records" to emptyList<Any>())
            else {
                val h = hash(tel + op.code); val monthly = price(op, 199 + h % 400); val bal = r2(h % 300 + paid(tel, op, LocalDate.MIN))
                mapOf("status" to "1", "records" to listOf(mapOf("status" to "Active", "customerName" to nameFor(tel), "Balance" to m(bal),
                    "MonthlyRecharge" to "$monthly", "NextRechargeDate" to LocalDate.now().plusDays((bal * 30 / monthly).toLong()).toString(),
                    "planname" to "${op.name} Rs. $monthly pack")))
            }
        }
        on("SubMFetchService.asmx/ELECTRICITY_INFO", MPLAN) { r ->
            val b = bill(mplanArgs(r), "electricity", "water", "broadband", "landline")
            mapOf("status" to 1, "records" to listOf(if (b == null) mapOf("status" to 0) else mapOf("status" to 1, "CustomerName" to b["name"],
                "Billamount" to m(b["due"] as Double), "Duedate" to b["dueDate"].toString(), "Billdate" to b["billDate"].toString())))
        }
        on("SubMFetchService.asmx/GAS_INFO", MPLAN) { r ->
            val b = bill(mplanArgs(r), "gas")
            mapOf("status" to 1, "records" to if (b == null) mapOf("status" to 0) else mapOf("status" to 1, "CustomerName" to b["name"],
                "BillAmount" to m(b["due"] as Double), "DueAmt" to m(b["due"] as Double), "Duedate" to b["dueDate"].toString()))
        }
        on("SubMFetchService.asmx/FasTag", MPLAN) { r ->
            val b = bill(mplanArgs(r), "fastag")
            mapOf("status" to 1, "records" to listOf(if (b == null) mapOf("status" to 0) else mapOf("status" to 1, "CustomerName" to b["name"],
                "Balance" to m(r2((b["h"] as Int) % 500 + b["paid"] as Double)))))
        }
    }

    private fun agentJson(a: Agent) = mapOf("Id" to a.id, "MobileNo" to a.mobile, "OtpStatus" to a.otpStatus, "UserCode" to a.userCode,
        "UserStatus" to a.userStatus, "ServiceStatus" to a.serviceStatus)
    private fun StandInServer.agentOf(u: User, r: Req) =
        agents.find { it.owner == u.mobile && (it.id.toString() == r["AEPSId"] || it.mobile == r["MobileNumber"] || it.userCode.isNotEmpty() && it.userCode == r["UserCode"]) }
            ?: no("Agent not found")

    private fun StandInServer.aeps() {
        on("Ekoaeps.asmx/GetOnboardUserList") { r -> val u = r.user(); agents.filter { it.owner == u.mobile }.map(::agentJson) }
        on("Ekoaeps.asmx/ValidateAgent") { r ->
            val u = r.user(); val mobile = r["MobileNumber"]; need(mob(mobile), "Invalid mobile number")
            val a = agents.find { it.owner == u.mobile && it.mobile == mobile } ?: Agent(++seq, u.mobile, mobile).also { agents += it }
            if (a.otpStatus == "Verified") ok("Agent $mobile is already verified")
            else { otps[mobile] = code(6); ok("Otp has been sent to ${mask(mobile)}") }
        }
        on("Ekoaeps.asmx/VerifyAgent") { r ->
            val u = r.user(); val a = agentOf(u, r)
            need(r["Otp"].isNotEmpty() && otps[a.mobile] == r["Otp"], "Invalid OTP"); a.otpStatus = "Verified"; otps.remove(a.mobile)
            ok("Agent ${a.mobile} verified")
        }
        on("Ekoaeps.asmx/onboardUser") { r ->
            val u = r.user(); val a = agentOf(u, r)
            need(a.otpStatus == "Verified", "Agent mobile ${a.mobile} is not verified"); need(a.userCode.isEmpty(), "Agent is already onboarded")
            need(r["panno"].uppercase().matches(Regex("[A-Z]{5}\\d{4}[A-Z]")), "Invalid PAN number")
            listOf("firstname", "lastname", "email", "shopname", "dob", "line", "city", "state", "district", "area", "pincode")
                .forEach { need(r[it].isNotEmpty(), "Enter the $it") }
            need(r.files >= 3, "Upload the PAN card and both sides of the Aadhaar card")
            a.userCode = "2${"%07d".format(a.id)}"; a.userStatus = "Onboarded"
            ok("${r["firstname"]} ${r["lastname"]} onboarded, user code ${a.userCode}")
        }
        on("Ekoaeps.asmx/ActiveService") { r ->
            val u = r.user(); val a = agentOf(u, r)
            need(a.userCode.isNotEmpty() && a.userCode == r["Usercode"], "Agent is not onboarded"); need(r["devicenumbers"].isNotEmpty(), "Enter the device number")
            need(a.serviceStatus != "activated", "AEPS service is already active")
            a.serviceStatus = "pending"; ok("Activation requested for ${r["ModelNo"]} device ${r["devicenumbers"]}")
        }
        on("Ekoaeps.asmx/ActiveServiceStatus") { r ->
            val u = r.user(); val a = agentOf(u, r)
            when (a.serviceStatus) {
                "pending" -> { a.serviceStatus = "activated"; ok("AEPS service activated for ${a.mobile}") }
                "activated" -> ok("AEPS service is active for ${a.mobile}")
                else -> no("Activation has not been requested")
            }
        }
        on("MoneyTransfer.asmx/BankList") { r -> r.user(); ok("${BANKS.size} banks", "Data" to BANKS.map { mapOf("BankId" to it.id, "BankName" to it.name) }) }
        on("Ekoaeps.asmx/AddSettelmentBank") { r ->
            val u = r.user(); val a = agentOf(u, r); val b = BANKS.find { it.id.toString() == r["BankId"] } ?: no("Select a valid bank")
            need(r["AccountNumber"].matches(ACCOUNT), "Invalid account number"); need(r["IFSC"].uppercase().matches(IFSC), "Invalid IFSC")
            a.bank = "${b.name}, A/c ${mask(r["AccountNumber"])}, IFSC ${r["IFSC"].uppercase()}"
            ok("Settlement bank ${b.name} added for ${a.userCode}")
        }
        on("Ekoaeps.asmx/ViewSettelmentBank") { r ->
            val u = r.user(); val a = agentOf(u, r); ok("Settlement bank: " + (a.bank ?: no("No settlement bank added")))
        }
        on("Ekoaeps.asmx/GetCredential") { r ->
            val u = r.user(); val ts = System.currentTimeMillis().toString()
            mapOf("environment" to "uat", "product" to "aeps", "secret_key_timestamp" to ts, "secret_key" to "token-$ts", "developer_key" to "stand-in",
                "initiator_id" to u.mobile, "callback_url" to "$base/ReCharge/Ekoaeps.asmx/AepsResponse",
                "initiator_logo_url" to "$base/images/logo.png", "partner_name" to "B2B Recharge Forum", "language" to "en")
        }
        on("Ekoaeps.asmx/AepsResponse") { r ->
            val u = r.user()
            val report = runCatching { JsonParser.parseString(r["DataReponse"]).asJsonObject }.getOrNull()
            val amt = report?.get("amount")?.takeIf { it.isJsonPrimitive }?.asString?.toDoubleOrNull()
            val code = report?.get("user_code")?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
            need(amt != null && code.isNotEmpty(), "The AEPS response could not be read")
            aepsReports += mapOf("Id" to (++seq).toString(), "User" to u.mobile, "Amount" to m(amt!!), "UserCode" to code, "DataReponse" to r["DataReponse"])
            ok("Cash withdrawal of Rs. ${m(amt)} by agent $code recorded (report id $seq)")
        }
    }

    private fun benJson(b: Ben) = mapOf("recipient_id" to b.id.toString(), "recipient_id_type" to "acc_ifsc", "recipient_name" to b.name,
        "recipient_mobile" to b.mobile, "account" to b.account, "bank" to b.bank, "ifsc" to b.ifsc, "is_verified" to if (b.verified) "1" else "0")
    private fun StandInServer.used(remitter: String) =
        txns.filter { it.kind == "DMT" && it.other == remitter && it.status == 2 && YearMonth.from(day(it.time)) == YearMonth.now() }.sumOf { it.amount }
    private fun StandInServer.charge(amount: Double) = maxOf(10.0, r2(amount / 100))
    private fun StandInServer.remitter(r: Req) = remitters[r["MobileNumber"]]?.takeIf { it.verified } ?: no("Customer ${r["MobileNumber"]} is not registered")
    private fun StandInServer.bankOf(code: String) = BANKS.find { it.code.equals(code, true) } ?: no("Select a valid bank")

    private fun StandInServer.dmt() {
        on("EKO2DMRTansfer.asmx/BankList") { r -> r.user(); ok("${BANKS.size} banks", "Data" to BANKS.map { mapOf("BankName" to it.name, "ShortCode" to it.code) }) }
        on("EKO2DMRTansfer.asmx/ValidateCustomer", DMR) { r ->
            r.user(); val rm = remitters[r["MobileNumber"]]?.takeIf { it.verified } ?: no("Customer ${r["MobileNumber"]} is not registered, please register")
            val used = used(rm.mobile)
            val limits = mapOf("UsedLimit" to m(used), "TotalLimit" to m(DMT_LIMIT), "AvailableLimit" to m(DMT_LIMIT - used))
            dmr(true, "Welcome ${rm.name}", sm(true, "Welcome ${rm.name}"), "CompanyData" to limits)
        }
        on("EKO2DMRTansfer.asmx/RegisterCustomer", DMR) { r ->
            r.user(); val mobile = r["MobileNumber"]; need(mob(mobile), "Invalid mobile number"); need(r["Name"].isNotEmpty(), "Enter the customer name")
            need(remitters[mobile]?.verified != true, "Customer $mobile is already registered")
            val rm = remitters.getOrPut(mobile) { Remitter(mobile, r["Name"], false) }.apply { name = r["Name"]; otpRef = "REF${++seq}" }
            otps[mobile] = code(6)
            val msg = "OTP sent to ${mask(mobile)}"
            dmr(true, msg, sm(true, msg).apply { put("OTPRefId", rm.otpRef) })
        }
        on("EKO2DMRTansfer.asmx/VerifyCustomer", DMR) { r ->
            r.user(); val rm = remitters[r["MobileNumber"]] ?: no("Customer ${r["MobileNumber"]} is not registered")
            need(r["OTP"].isNotEmpty() && otps[rm.mobile] == r["OTP"] && (r["OTPRefId"].isEmpty() || r["OTPRefId"] == rm.otpRef), "Invalid OTP")
            rm.verified = true; otps.remove(rm.mobile); dmr(true, "Customer ${rm.name} verified")
        }
        on("EKO2DMRTansfer.asmx/AllBankDetailByEKOAPI") { r ->
            r.user(); val b = bankOf(r["BankCode"])
            ok("Rules of ${b.name}", "data1" to mapOf("isVarify" to "${b.verify}"), "data2" to mapOf("status" to "${b.ifscNeeded}"))
        }
        on("EKO2DMRTansfer.asmx/VerifyAccount", { dmr(false, it, sm(false, it).apply { put("recipient_name", ""); put("IFSC", "") }) }) { r ->
            r.user(); val b = bankOf(r["BankCode"]); val acc = r["AccountNo"]; need(acc.matches(ACCOUNT), "Invalid account number")
            val ifsc = r["IfscCode"].uppercase().ifEmpty { ifscFor(b, acc) }; need(ifsc.matches(IFSC), "Invalid IFSC")
            val name = nameFor(acc); verifiedAccounts[acc] = name to ifsc
            val msg = "Account verified: $name"
            dmr(true, msg, sm(true, msg).apply { put("recipient_name", name); put("IFSC", ifsc) })
        }
        on("EKO2DMRTansfer.asmx/AddBeneficiary", DMR) { r ->
            r.user(); val rm = remitter(r); val b = bankOf(r["BankCode"]); val acc = r["AccountNo"]
            need(acc.matches(ACCOUNT), "Invalid account number"); need(r["Name"].isNotEmpty(), "Enter the beneficiary name")
            need(rm.bens.none { it.account == acc }, "Beneficiary with account $acc already exists")
            val ifsc = r["IfscCode"].uppercase().takeIf { it.matches(IFSC) } ?: verifiedAccounts[acc]?.second ?: ifscFor(b, acc)
            rm.bens += Ben(++seq, r["Name"], acc, b.name, ifsc, r["CustomerMobileNo"], verifiedAccounts[acc]?.first == r["Name"])
            dmr(true, "Beneficiary ${r["Name"]} added")
        }
        on("EKO2DMRTansfer.asmx/AllBeneficiary", DMR) { r ->
            r.user(); val rm = remitter(r)
            val l = rm.bens.map(::benJson); val msg = "${l.size} beneficiaries"
            dmr(true, msg, sm(true, msg).apply { put("data", l) })
        }
        on("EKO2DMRTansfer.asmx/DeleteBeneficiary") { r ->
            r.user(); val rm = remitter(r)
            need(rm.bens.removeIf { it.id.toString() == r["recipientid"] }, "Beneficiary ${r["recipientid"]} not found"); ok("Beneficiary deleted")
        }
        on("EKO2DMRTansfer.asmx/DMRCharges") { r ->
            r.user(); val amt = r.amount(); val c = charge(amt)
            ok("Charges for Rs. ${m(amt)}", "DMRCharge" to "Charge Rs. ${m(c)} on Rs. ${m(amt)}, total debit Rs. ${m(amt + c)}")
        }
        on("EKO2DMRTansfer.asmx/TransferMoneyNew") { r ->
            val u = r.user(); val amt = r.amount(); val id = r["recipientid"]
            val rm = remitters.values.find { x -> x.bens.any { it.id.toString() == id } } ?: no("Beneficiary $id not found")
            val b = rm.bens.first { it.id.toString() == id }; val fee = charge(amt)
            u.debit(amt + fee); need(amt <= DMT_LIMIT - used(rm.mobile), "Monthly limit exceeded, available Rs. ${m(DMT_LIMIT - used(rm.mobile))}")
            val channel = if (r["Channel"] == "2") "IMPS" else "NEFT"
            val t = post(u, "DMT", channel, amt, -(amt + fee), b.account, "DMT", other = rm.mobile, remark = "Transfer to ${b.name}",
                info = mapOf("name" to b.name, "mobile" to b.mobile, "bank" to b.bank, "ifsc" to b.ifsc, "charge" to m(fee)))
            ok("Rs. ${m(amt)} sent to ${b.name} via $channel, bank ref ${bankRef(t)}")
        }
        on("EKO2DMRTansfer.asmx/TransactionList") { r ->
            val u = r.user(); val l = txns.filter { it.kind == "DMT" && it.user == u.mobile && it.other == r["MobileNumber"] }.asReversed()
            ok("${l.size} transactions", "Data" to l.map { t ->
                mapOf("RechargeId" to t.id, "Amount" to m(t.amount), "CreatedDate" to date(t.time), "RecipientName" to t.info["name"],
                    "RecipientMobile" to t.info["mobile"], "BankName" to t.info["bank"], "Accountno" to t.number, "BankRefrenceNo" to bankRef(t),
                    "TransactionStatus" to if (t.status == 2) 7 else 6)
            })
        }
        on("CBRMoneytransfer.asmx/Banklist") { r ->
            r.user(); ok("${BANKS.size} banks", "Data" to BANKS.map { mapOf("BankName" to it.name, "BranchIfsc" to it.code + "0" + "%06d".format(it.id * 1111)) })
        }
        on("RNPPayout.asmx/Validatebeneficiary") { r ->
            r.user(); val acc = r["BenAccountNo"]
            need(acc.matches(ACCOUNT), "Invalid account number"); need(r["BenIFSC"].uppercase().matches(IFSC), "Invalid IFSC")
            ok("Beneficiary name:1 ${nameFor(acc)}")
        }
        on("RNPPayout.asmx/SendMoneyUsingBankAccount") { r ->
            val u = r.user(); val acc = r["AccountNumber"]; val amt = r.amount()
            need(acc.matches(ACCOUNT), "Invalid account number"); need(r["IFSC"].uppercase().matches(IFSC), "Invalid IFSC")
            need(r["Name"].isNotEmpty(), "Enter the beneficiary name"); u.debit(amt)
            val t = post(u, "Payout", r["Mode"].ifEmpty { "IMPS" }, amt, -amt, acc, "Payout", remark = "Payout to ${r["Name"]}",
                info = mapOf("name" to r["Name"], "bank" to r["BankName"], "ifsc" to r["IFSC"].uppercase()))
            ok("Rs. ${m(amt)} sent to ${r["Name"]} (A/c ${mask(acc)}, ${r["BankName"]}) by ${t.type}. UTR ${bankRef(t)}")
        }
    }

    private fun bankRef(t: Txn) = (500000000000L + t.id * 7919L).toString()

    private fun upi(l: Load) = mapOf("status" to l.status, "UpiTxnId" to l.upiTxnId.ifEmpty { null }, "SystemTransactionId" to l.id,
        "Url" to "upi://pay?pa=b2brechargeforum@icici&pn=B2B%20Recharge%20Forum&tr=${l.id}&am=${StandInServer.m(l.amount)}&cu=INR&tn=Wallet%20load")

    private fun StandInServer.wallet() {
        on("ICICIUPITransfer.asmx/LoadWalletlimit") { r -> r.user(); ok("Minimum load Rs. $MIN_LOAD", "Wallet" to MIN_LOAD) }
        on("ICICIUPITransfer.asmx/GenerateQrCode") { r ->
            val u = r.user(); val amt = r.amount(); need(amt >= MIN_LOAD, "Amount should be at least Rs. $MIN_LOAD"); need(amt <= 100000, "Amount should be at most Rs. 100000")
            val l = Load("ICI${++seq}", u.mobile, amt).also { loads[it.id] = it }
            ok("Pay Rs. ${m(amt)} by UPI to load your wallet", "ICICIJsonGenQRResponseData" to upi(l))
        }
        val status: (Req) -> Any = { r ->
            val u = r.user(); val l = loads[r["systemtransactionId"]]?.takeIf { it.user == u.mobile } ?: no("Transaction ${r["systemtransactionId"]} not found")
            ok(if (l.status == "SUCCESS") "Rs. ${m(l.amount)} credited to your wallet" else "Payment of Rs. ${m(l.amount)} is pending", "ICICIJsonGenQRResponseData" to upi(l))
        }
        on("ICICIUPITransfer.asmx/StatusCheckfromBank", f = status)
        on("ICICIUPITransfer.asmx/StatusCheckfromlocal", f = status)
    }
}
