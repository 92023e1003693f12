// Stand-in for the app's dispatch server, which can't be had here (README.md, "Stand-ins"); own code, not the server's.
package dispatch;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's dispatch server, which can't be had here: a small HTTP server on
 * 127.0.0.1 that answers the calls the app's code makes (network.HttpClient: base URL + command
 * name or REST path, parameters in the query string, a POST's JSON body; 2xx with a JSON reply,
 * else {"message": ...}) from the state that Dispatch keeps, plus the dispatcher's own calls under
 * dispatcher/ that put orders on offer; under pages/, the web pages that the app shows (HTML). README.md ("Stand-ins") lists the calls.
 * Start: java -cp target/test-classes dispatch.DispatchServer [--port 8080]
 */
public final class DispatchServer {

    private static final Pattern ARRIVAL_EXPIRED = Pattern.compile("api/v1/order/(\\d+)/arrival-time/expired");
    private static final Pattern WAYPOINTS = Pattern.compile("api/v1/order/(\\d+)/waypoints");

    private final Dispatch dispatch = new Dispatch();
    private final HttpServer server;

    private DispatchServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts a stand-in on the port (0: any free one) of 127.0.0.1. */
    public static DispatchServer start(int port) throws IOException {
        DispatchServer stand = new DispatchServer(port);
        stand.server.start();
        return stand;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The address the app's server.url setting takes. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = 8080;
        for (int i = 0; i < args.length - 1; i++) {
            if (args[i].equals("--port")) port = Integer.parseInt(args[i + 1]);
        }
        System.out.println("[dispatch] stand-in of the dispatch server on " + start(port).url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "").replaceFirst("/+$", "");
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        int status = 200;
        Object reply;
        try {
            reply = path.startsWith("pages/")
                    ? dispatch.page(path.substring("pages/".length()), exchange.getRequestHeaders().getFirst("Authorization"))
                    : route(exchange.getRequestMethod(), path, query, body, "http://" + exchange.getRequestHeaders().getFirst("Host") + "/");
            if (reply == null) {
                status = 404;
                reply = Dispatch.message("No call " + path);
            }
        } catch (Dispatch.Failure e) {
            status = e.status;
            reply = Dispatch.message(e.getMessage());
        } catch (IllegalArgumentException | ClassCastException e) {
            status = 400;
            reply = Dispatch.message("Bad request: " + e.getMessage());
        }
        System.out.println("[dispatch] " + exchange.getRequestMethod() + " /" + path + " -> " + status);
        boolean page = reply instanceof Dispatch.Page;
        byte[] bytes = (page ? ((Dispatch.Page) reply).html() : Json.write(reply)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", (page ? "text/html" : "application/json") + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The reply to one call, or null for a call the server does not know. */
    private Object route(String method, String path, Map<String, String> query, String body, String baseUrl) {
        Matcher arrival = ARRIVAL_EXPIRED.matcher(path);
        if (arrival.matches()) return dispatch.arrivalExpired(Dispatch.parseId(arrival.group(1)));
        Matcher waypoints = WAYPOINTS.matcher(path);
        if (waypoints.matches()) {
            long id = Dispatch.parseId(waypoints.group(1));
            return method.equals("POST") ? dispatch.updateWaypoints(id, Json.parse(body)) : dispatch.waypoints(id);
        }
        return switch (path) {
            // the poll (DriverService) and the named commands
            case "update_ex" -> dispatch.update();
            case "DriverState" -> dispatch.driverState(!query.containsKey("AppState"));
            case "SelectMenuItem" -> dispatch.selectMenuItem(object(body));
            case "GetMenu" -> dispatch.menu(baseUrl);
            case "GetProfile" -> dispatch.profile();
            case "GetSipConfig" -> dispatch.sipConfig(URI.create(baseUrl).getHost());
            case "ChangeAccountPhone" -> dispatch.changePhone(param(query, "phone"));
            case "OrderAccept" -> dispatch.accept(id(query, "ID"), query.containsKey("Time") ? (int) id(query, "Time") : null);
            case "CallToClient" -> dispatch.callToClient(id(query, "ID"), param(query, "Phone"));
            case "SetArrivalTime" -> dispatch.setArrivalTime(id(query, "ID"), (int) id(query, "Time"));
            case "InPlace" -> dispatch.inPlace(id(query, "ID"), param(query, "State"));
            case "DriveWait" -> dispatch.driveWait(id(query, "ID"));
            case "WaitClient" -> dispatch.waitClient();
            case "Callback" -> dispatch.callback(id(query, "order"));
            case "Panic" -> dispatch.panic();
            case "GetPanicPosition" -> dispatch.panicPosition(id(query, "ID"));
            case "CompleteOrder" -> dispatch.complete(id(query, "ID"));
            case "CancelOrder" -> dispatch.cancel(id(query, "ID"), query.get("Reason"));
            case "OrderDetails" -> dispatch.orderDetails(id(query, "ID"));
            case "OrderPriceDetails" -> dispatch.priceDetails(id(query, "ID"));
            case "GetOrderGroups" -> dispatch.orderGroups();
            case "GetOrderList" -> dispatch.orderList(param(query, "Type"), param(query, "Key"));
            case "GetUniversalAdvertising" -> dispatch.advertising();
            case "DismissUniversalAdvertising" -> dispatch.dismissAdvertising();
            case "ValidateFeedback" -> dispatch.validateFeedback(param(query, "entry"), id(query, "sourceId"), id(query, "typeId"));
            case "GetMessages" -> dispatch.messages();
            case "AckMessage" -> dispatch.acknowledge(id(query, "ID"));
            case "TransferMoneyToDriver" -> dispatch.transferToDriver(param(query, "Login"), param(query, "Sum"));
            case "GetFeedbackTypes" -> dispatch.feedbackTypes(param(query, "entry"), id(query, "sourceId"));
            case "GetFeedbackOrganizations" -> dispatch.feedbackOrganizations();
            case "CreateFeedback" -> dispatch.createFeedback(object(body));
            case "GetFeedback" -> dispatch.feedback(id(query, "ID"));
            case "UploadPhoto" -> dispatch.uploadPhoto(object(body));
            case "dispatcher/photos" -> dispatch.listPhotos();
            case "dispatcher/analytics" -> dispatch.listAnalytics();
            case "GetPhotos" -> dispatch.photoRequests();
            case "Fiscalize" -> dispatch.fiscalize(id(query, "orderId"));
            case "RequestVirtualCardInfo" -> dispatch.virtualCardInfo();
            case "SendSmsForConfirm" -> dispatch.virtualCardSendSms();
            case "VirtualCardConfirmPhone" -> dispatch.virtualCardConfirm(param(query, "code"));
            case "CalsavoSendCode" -> dispatch.walletSendCode();
            case "CalsavoActivate" -> dispatch.walletActivate(param(query, "Uuid"), param(query, "Code"));
            case "CalsavoSubmitProfile" -> dispatch.walletSubmitProfile(object(body));
            case "GetPersonalInfo" -> dispatch.personalInfo();
            case "GetCars" -> dispatch.listCars();
            case "SaveCar" -> dispatch.saveCar(object(body));
            case "RemoveCar" -> dispatch.removeCar(param(query, "ID"));
            case "GetFilterTariffs" -> dispatch.filterTariffs();
            case "SelectFilterTariff" -> dispatch.selectFilterTariff(id(query, "CategoryId"), id(query, "ServiceId"), id(query, "RegionId"));
            case "SendMessage" -> dispatch.sendMessage(object(body));
            case "GetChannels" -> dispatch.channels();
            case "GetChatMessages" -> dispatch.chatMessages(param(query, "DialogId"));
            // the analytics host (the same address): the app's batches of analytics events
            case "analytics/events" -> dispatch.receiveAnalytics(object(body));
            // login and session
            case "SendCode" -> dispatch.sendCode(param(query, "phone"));
            case "Login" -> dispatch.login(param(query, "phone"), param(query, "code"));
            case "LoginByCallsign" -> dispatch.loginByCallsign(param(query, "callsign"), param(query, "password"));
            case "Session" -> dispatch.checkSession(param(query, "token"));
            case "Logout" -> dispatch.logout(param(query, "token"));
            // REST paths
            case "api/v1/auto-assignment/disable" -> dispatch.disableAutoAssignment();
            case "api/v1/orders/offered" -> dispatch.offeredOrders();
            case "api/v1/commission/info" -> dispatch.commissionInfo();
            case "api/v1/commission/calculate" -> dispatch.calculateCommission(param(query, "driverAuto"), param(query, "tariff"));
            case "api/v1/commission/calculator" -> dispatch.calculator(param(query, "driverAuto"), param(query, "tariff"));
            case "api/v1/commission/calculator/recalculate" -> dispatch.recalculate(object(body));
            case "api/v1/commission/calculator/recalculate/info" -> dispatch.recalculateInfo(object(body));
            case "api/v1/self-employment/info" -> dispatch.selfEmploymentInfo();
            case "api/v1/self-employment/enable" -> dispatch.enableSelfEmployment(object(body));
            case "api/v1/self-employment/disable" -> dispatch.disableSelfEmployment();
            // the dispatcher's own calls, not the app's
            case "dispatcher/orders" -> method.equals("POST") ? dispatch.dispatchOrder(object(body)) : dispatch.listOrders();
            case "dispatcher/messages" -> dispatch.postMessage(object(body));
            case "dispatcher/chats" -> method.equals("POST") ? dispatch.postChatMessage(object(body)) : dispatch.listChats();
            case "dispatcher/feedbacks" -> dispatch.feedbacks(method.equals("POST") ? object(body) : null);
            case "dispatcher/drivers" -> method.equals("POST") ? dispatch.setOnline(object(body)) : dispatch.listDrivers();
            case "dispatcher/panics" -> dispatch.postPanic(object(body));
            case "dispatcher/parameters" -> dispatch.setParameters(object(body));
            case "dispatcher/clock" -> dispatch.moveClock(object(body));
            case "dispatcher/menu" -> dispatch.lockMenuItem(object(body));
            case "dispatcher/navigators" -> dispatch.setNavigators(object(body));
            case "dispatcher/self-employment" -> dispatch.taxServiceAnswer(object(body));
            default -> null;
        };
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) return query;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            query.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    private static String param(Map<String, String> query, String name) {
        String value = query.get(name);
        if (value == null) throw new Dispatch.Failure(400, "Missing parameter " + name);
        return value;
    }

    private static long id(Map<String, String> query, String name) {
        return Dispatch.parseId(param(query, name));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> object(String body) {
        if (body.isBlank()) return new LinkedHashMap<>();
        Object value = Json.parse(body);
        if (!(value instanceof Map<?, ?>)) throw new IllegalArgumentException("the body is not a JSON object");
        return (Map<String, Object>) value;
    }
}
