// Stand-in for the app's dispatch server, which can't be had here (README.md, "Stand-ins"); own code, not the server's.
package dispatch;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

/**
 * Part of the stand-in for the app's dispatch server (see DispatchServer): the state it keeps for
 * its one driver (account and session, status, orders, counters, system parameters, commissions,
 * menu switches, driver-state flags, virtual card, self-employment) and every call that reads or
 * changes it. Each reply is built from that state in the JSON shape that the app's DTOs read.
 * Failed calls throw Failure, which the server sends as an error status with {"message": ...}.
 */
final class Dispatch {

    /** A call the state refuses: its HTTP status and the message for the driver. */
    static final class Failure extends RuntimeException {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** NEXT: accepted by the driver during a trip, to start once the current order ends. */
    enum OrderState { OFFERED, ASSIGNED, NEXT, ACCEPTED, ARRIVED, IN_PROGRESS, WAITING, COMPLETED, CANCELLED }

    record Point(String title, double latitude, double longitude) {
    }

    record Tariff(int id, String code, String title, int ratePercent) {
    }

    record Car(int id, String title, String plate, List<Tariff> tariffs) {
    }

    /** A way to lower the commission: percent points off the tariff's rate. */
    record Reduction(String id, String title, int percent, String note) {
    }

    static final class Order {
        final long id;
        final Point pickup;
        final Point destination;
        final BigDecimal price;
        final String clientName;
        final String clientPhone;
        final Tariff tariff;
        OrderState state;
        int version = 1;
        long acceptedAt;
        long deadline;
        long waitStart;
        long waitEnd;
        long driveStart;
        int lateCount;
        int arrivalMinutes = ARRIVAL_MINUTES;
        String cancelReason;
        boolean callbackRequested;
        boolean fiscalized;
        boolean hidePrice;
        /** Whether the arrival time follows by itself (IsAutoArrivalTimeEnabled) or the driver sets it. */
        boolean autoArrivalTime = true;
        final List<String> messages = new ArrayList<>();

        Order(long id, Point pickup, Point destination, BigDecimal price, String clientName, String clientPhone, Tariff tariff) {
            this.id = id;
            this.pickup = pickup;
            this.destination = destination;
            this.price = price;
            this.clientName = clientName;
            this.clientPhone = clientPhone;
            this.tariff = tariff;
        }

        boolean isActive() {
            return state.compareTo(OrderState.ACCEPTED) >= 0 && state.compareTo(OrderState.WAITING) <= 0
                    || state == OrderState.ASSIGNED;
        }

        String text() {
            return pickup.title() + " -> " + destination.title();
        }
    }

    private static final int UPDATE_PERIOD_SECONDS = 15;
    private static final int ARRIVAL_MINUTES = 10;
    private static final int FREE_WAIT_SECONDS = 5 * 60;
    private static final int LATE_EXTENSION_SECONDS = 2 * 60;
    private static final int AUTO_CANCEL_SECONDS = 30;
    private static final String STATUS_FREE = "EMPTY";

    private final SecureRandom random = new SecureRandom();

    // the driver's account and session
    final String phone = "+15550100";
    final String driverName = "Driver 1";
    final String callsign = "101";
    final String password = "taxi101";
    BigDecimal balance = new BigDecimal("1000.00");
    private String loginCode;
    private String sessionToken;

    // status, orders and what the next update reply carries once
    boolean autoAssign;
    /** 1 once the driver has sent a panic alarm (Status.PanicState). */
    int panicState;
    private final List<Order> orders = new ArrayList<>();
    private long nextOrderId = 1;
    private final List<Map<String, Object>> pendingDialogs = new ArrayList<>();
    private int nextDialogId = 1;
    private final List<Map<String, Object>> messages = new ArrayList<>();
    /** Other drivers' panic alarms by id, as the dispatcher reports them. */
    private final Map<Long, Map<String, Object>> panics = new LinkedHashMap<>();
    private long nextPanicId = 1;

    final Map<String, String> systemParameters = new LinkedHashMap<>();
    private final Map<String, String> menu = new LinkedHashMap<>();
    private final Map<String, Boolean> flags = new LinkedHashMap<>();
    private final List<Map<String, Object>> navigators = new ArrayList<>();
    private long stateOffset = 1;
    private long servedStateOffset = 0;

    // wallet and self-employment
    private String cardState = "NONE";
    private String cardCode;
    private String inn;
    private String selfEmploymentStatus; // none until the driver sends a taxpayer number
    private final Map<String, Object> selfEmploymentLinks = new LinkedHashMap<>();

    // commissions
    private final List<Car> cars = new ArrayList<>();
    private int selectedCarId;
    private int selectedTariffId;
    private final List<Reduction> reductions = new ArrayList<>();
    private final Set<String> achievedReductions = new TreeSet<>();

    // feedback: where the driver can send one (their park's organization, an order's base) and its types
    record FeedbackSource(String kind, long id, String helpLink, List<Map<String, Object>> types) {
    }

    private final List<FeedbackSource> feedbackSources = new ArrayList<>();
    // The driver's uploaded photos and files, by the code of the photo the server asked for.
    private final Map<String, Map<String, Object>> photos = new LinkedHashMap<>();

    // the order list's advertising card, until the driver dismisses it
    private boolean advertisingSeen;

    // the other drivers of the park that money can be sent to: login and balance
    private final Map<String, BigDecimal> otherDrivers = new LinkedHashMap<>();

    Dispatch() {
        // The names that the app's code reads.
        systemParameters.put("auth_by_phone_enabled", "1");
        systemParameters.put("radius_to_display_arrival_button", "500");
        systemParameters.put("CANCEL_AUTO_ASSIGN_ORDER_VIA_DIALOG", "0");
        systemParameters.put("HIDE_ORDER_LIST", "0");
        systemParameters.put("NEW_LOGIC_STATUS_PANEL_ENABLED", "1");
        systemParameters.put("NEW_PANEL_WITH_CALL_TYPES", "0");
        systemParameters.put("NEED_ADD_INTERMEDIATE_POINT_WHEN_START_WAIT", "0");
        systemParameters.put("SHOW_MARKERS_ON_MAP_WHEN_ORDER_IN_PROGRESS", "1");
        systemParameters.put("BACKGROUND_LOCATION_PERMISSION_ENABLED", "0");
        menu.put("AutoAssign", "0");
        menu.put("SelectMapAfterOrderAccept", "0");
        flags.put("SelectMapAfterOrderAccept", false);
        navigators.add(obj("Code", "geo", "Name", "Map app", "TemplateUri", "geo:%1$f,%2$f"));
        Tariff economy = new Tariff(1, "ECONOMY", "Economy", 20);
        Tariff comfort = new Tariff(2, "COMFORT", "Comfort", 18);
        cars.add(new Car(7, "Sedan", "A123BC", List.of(economy, comfort)));
        cars.add(new Car(8, "Minivan", "B456CD", List.of(economy)));
        selectedCarId = 7;
        selectedTariffId = 1;
        reductions.add(new Reduction("hours", "40 hours a week on line", 2, "Counted over the last week"));
        reductions.add(new Reduction("rating", "Rating 4.8 or more", 1, "Over the last 100 orders"));
        reductions.add(new Reduction("branding", "Branded car", 3, "Stickers from the park"));
        achievedReductions.add("rating");
        feedbackSources.add(new FeedbackSource("organization", 1, "https://help.invalid/park", List.of(
                obj("Id", 11, "Name", "Payments", "Description", "Balance, commissions, payouts"),
                obj("Id", 12, "Name", "The app", "Description", "Something does not work"))));
        feedbackSources.add(new FeedbackSource("base", 1, null, List.of(
                obj("Id", 21, "Name", "The client", "Description", "Behaviour, payment, lost items"),
                obj("Id", 22, "Name", "The price", "Description", "The order cost more or less than shown"))));
        otherDrivers.put("driver2", new BigDecimal("250.00"));
        otherDrivers.put("driver3", new BigDecimal("0.00"));
    }

    // ---- money transfer to another driver ----

    /** Moves sum from the driver's balance to the other driver's; an unknown login or a sum over the balance is refused. */
    synchronized Map<String, Object> transferToDriver(String login, String sum) {
        BigDecimal other = otherDrivers.get(login);
        if (other == null) throw new Failure(404, "No driver with the login " + login);
        BigDecimal value = amount(sum);
        if (value.signum() <= 0) throw new Failure(400, "The sum must be above zero");
        if (value.compareTo(balance) > 0) throw new Failure(409, "The sum is more than your balance of " + money(balance));
        balance = balance.subtract(value);
        otherDrivers.put(login, other.add(value));
        return obj("Balance", money(balance));
    }

    /** The dispatcher's view of the other drivers: each login with its balance. */
    synchronized Map<String, Object> listDrivers() {
        Map<String, Object> drivers = new LinkedHashMap<>();
        otherDrivers.forEach((login, value) -> drivers.put(login, money(value)));
        return obj("Balance", money(balance), "Drivers", drivers);
    }

    // ---- advertising ----

    /** The advertising card, until the driver dismisses it; its secondary action opens the app's store page. */
    synchronized Map<String, Object> advertising() {
        if (advertisingSeen) throw new Failure(404, "There is no advertising for you");
        return obj("ImageLink", "https://images.invalid/auto-assign.png", "Title", "Orders come to you",
                "Description", "Turn auto-assignment on and get orders along your way",
                "SecondaryLabel", "Open in the store", "SecondaryTarget", "STORE");
    }

    synchronized Map<String, Object> dismissAdvertising() {
        if (advertisingSeen) throw new Failure(409, "The advertising is already dismissed");
        advertisingSeen = true;
        return message("Dismissed");
    }

    // ---- feedback ----

    /** The types of feedback that the organization or base (kind "organization" or "base") takes. */
    synchronized Map<String, Object> feedbackTypes(String kind, long id) {
        for (FeedbackSource source : feedbackSources) {
            if (source.kind().equals(kind) && source.id() == id) {
                return obj("Types", source.types(), "HelpLink", source.helpLink());
            }
        }
        throw new Failure(404, "No feedback is taken there");
    }

    /** Whether a feedback of the type may be created at the organization or base: the type must be one it takes. */
    synchronized Map<String, Object> validateFeedback(String kind, long id, long typeId) {
        for (Object type : (List<?>) feedbackTypes(kind, id).get("Types")) {
            if (((Number) ((Map<?, ?>) type).get("Id")).longValue() == typeId) return message("Ok");
        }
        throw new Failure(409, "This feedback can't be sent there");
    }

    // ---- the poll ----

    /** The reply to update_ex: the driver's status and order as they stand now. */
    synchronized Map<String, Object> update() {
        Order current = currentOrder();
        Map<String, Object> reply = obj(
                "Status", status(current),
                "OrderInfo", current == null ? null : orderInfo(current),
                // An order offered or assigned to the driver cancels itself unless they accept it in time.
                "AutoCancelInfo", current != null && (current.state == OrderState.ASSIGNED || current.state == OrderState.OFFERED)
                        ? obj("WaitTime", AUTO_CANCEL_SECONDS, "CancelType", "AUTO") : null,
                "NextOrderInfo", nextOrder(current),
                "Dialogs", new ArrayList<>(pendingDialogs),
                // WebSocketService gets no peer: the poll carries every change (README, Stand-ins).
                "WsInfo", obj("PingInterval", 30, "CanConnect", false),
                "SystemParameters", new LinkedHashMap<>(systemParameters),
                "Counters", counters());
        pendingDialogs.clear();
        return reply;
    }

    private Map<String, Object> status(Order order) {
        String type = statusType(order);
        Map<String, Object> wallet = "ACTIVE".equals(cardState)
                ? obj("VirtualCard", obj("Title", "Virtual card", "Value", money(balance))) : null;
        return obj(
                "Type", type,
                "Behaviour", "DEFAULT",
                "AppBarString", statusText(type),
                "Balance", money(balance),
                "Wallet", wallet,
                "SelectedAuto", selectedCarId,
                "PanicState", panicState,
                "UpdatePeriod", UPDATE_PERIOD_SECONDS,
                "IsStateUpdateNeeded", stateOffset > servedStateOffset,
                "IsAutoAssignEnabled", autoAssign,
                "ProgressStatusPanel", order == null ? null : progressPanel(order),
                "Buttons", order == null ? null : obj("Main", obj("Title", mainButton(order))));
    }

    private static String statusType(Order order) {
        if (order == null) return STATUS_FREE;
        return switch (order.state) {
            case ASSIGNED, ACCEPTED -> "MISSION_START";
            case ARRIVED -> "MISSION_PAUSE";
            case IN_PROGRESS -> "MISSION_DO";
            case WAITING -> "MIS_DO_WAITING";
            default -> STATUS_FREE;
        };
    }

    private static String statusText(String type) {
        return switch (type) {
            case "MISSION_START" -> "To the client";
            case "MISSION_PAUSE" -> "At the pick-up point";
            case "MISSION_DO" -> "On a trip";
            case "MIS_DO_WAITING" -> "Waiting on the trip";
            default -> "Free";
        };
    }

    private static String mainButton(Order order) {
        return switch (order.state) {
            case OFFERED, ASSIGNED -> "Accept";
            case ACCEPTED -> "Arrived";
            case ARRIVED, WAITING -> "Go";
            default -> "Complete";
        };
    }

    private static Map<String, Object> progressPanel(Order order) {
        return switch (order.state) {
            case ACCEPTED -> obj("StatusText", "To the client", "StatusIcon", 2, "TimerStartTime", order.acceptedAt,
                    "TimerEndTime", order.deadline, "TimerExpiredText", "Late");
            case ARRIVED -> obj("StatusText", "Waiting for the client", "StatusIcon", 2, "TimerStartTime", order.waitStart,
                    "TimerEndTime", order.waitEnd, "TimerExpiredText", "Paid waiting");
            case IN_PROGRESS -> obj("StatusText", "On a trip", "StatusIcon", 3, "StopwatchStartTime", order.driveStart);
            case WAITING -> obj("StatusText", "Waiting", "StatusIcon", 3, "StopwatchStartTime", order.waitStart);
            default -> null;
        };
    }

    private Map<String, Object> orderInfo(Order order) {
        boolean pickedUp = order.state.compareTo(OrderState.IN_PROGRESS) >= 0;
        boolean arrived = order.state == OrderState.ARRIVED;
        Point next = pickedUp ? order.destination : order.pickup;
        List<Object> clients = order.clientPhone == null ? List.of()
                : List.of(obj("Name", order.clientName, "Phone", order.clientPhone, "Role", "CREATOR", "IsActive", true));
        return obj(
                "OrderId", order.id,
                "OrderVersion", String.valueOf(order.version),
                "OrderType", "NORMAL",
                "TariffTypeCode", order.tariff.code(),
                "OrderText", order.text(),
                "OrderPrice", money(order.price),
                "Addresses", List.of(address(order.pickup, pickedUp), address(order.destination, false)),
                "NextAddress", address(next, false),
                "Clients", clients,
                "ClientPoint", List.of(order.pickup.latitude(), order.pickup.longitude()),
                "RouteOfOrder", List.of(List.of(order.pickup.latitude(), order.pickup.longitude()),
                        List.of(order.destination.latitude(), order.destination.longitude())),
                "StructInfo", obj(
                        "Addresses", List.of(obj("Title", order.pickup.title(), "IsFinished", pickedUp, "IsSelected", !pickedUp),
                                obj("Title", order.destination.title(), "IsFinished", false, "IsSelected", pickedUp)),
                        "PriceInfo", obj("PriceString", money(order.price))),
                "OrderDriverSetDate", order.acceptedAt,
                "OrderDeadline", order.deadline,
                "DriveStartTimestamp", order.driveStart,
                "ArrivalTimeIsLong", order.arrivalMinutes,
                "IsArrivalTimeEditable", order.state == OrderState.ACCEPTED,
                "OrderWaitStartDate", order.waitStart,
                "OrderWaitEndTime", order.waitEnd,
                "HasFreeWaitClientTimeInfo", arrived,
                "FreeWaitClientStart", arrived ? order.waitStart : 0,
                "FreeWaitClientEnd", arrived ? order.waitEnd : 0,
                "IsAccepted", order.state.compareTo(OrderState.ACCEPTED) >= 0,
                "IsStartWaitAvailable", order.state == OrderState.IN_PROGRESS,
                "IsCallToClientAvailable", order.clientPhone != null,
                "IsCallMeAvailable", !order.callbackRequested,
                "IsFiscalizationAllowed", pickedUp && !order.fiscalized,
                "IsAutoArrivalTimeEnabled", order.state == OrderState.ACCEPTED && order.autoArrivalTime);
    }

    private static Map<String, Object> address(Point point, boolean complete) {
        return obj("Title", point.title(), "Latitude", point.latitude(), "Longitude", point.longitude(), "IsComplete", complete);
    }

    private Map<String, Object> nextOrder(Order current) {
        if (current == null || !current.isActive()) return null;
        for (Order order : orders) {
            if (order != current && (order.state == OrderState.OFFERED || order.state == OrderState.ASSIGNED || order.state == OrderState.NEXT)) {
                return obj("OrderId", order.id);
            }
        }
        return null;
    }

    private List<Object> counters() {
        int offered = 0, completed = 0, cancelled = 0;
        for (Order order : orders) {
            offered++;
            if (order.state == OrderState.COMPLETED) completed++;
            if (order.state == OrderState.CANCELLED) cancelled++;
        }
        return List.of(obj("Name", "orders_offered", "Value", offered), obj("Name", "orders_completed", "Value", completed),
                obj("Name", "orders_cancelled", "Value", cancelled));
    }

    /** The order the driver works on, else the first one on offer to them; null when none. */
    private Order currentOrder() {
        for (Order order : orders) {
            if (order.isActive() && order.state != OrderState.ASSIGNED) return order;
        }
        for (Order order : orders) {
            if (order.state == OrderState.ASSIGNED || order.state == OrderState.OFFERED) return order;
        }
        return null;
    }

    private Order activeOrder() {
        for (Order order : orders) {
            if (order.isActive() && order.state != OrderState.ASSIGNED) return order;
        }
        return null;
    }

    /** One order as its details screen reads it (OrderFullInfo), whatever its state. */
    synchronized Map<String, Object> orderDetails(long id) {
        Order order = order(id);
        boolean closed = order.state == OrderState.COMPLETED || order.state == OrderState.CANCELLED;
        String zoneType = closed ? "MY_CLOSED" : order.isActive() ? "MY_ACTIVE" : "FREE";
        boolean pickedUp = order.state.compareTo(OrderState.IN_PROGRESS) >= 0;
        return obj(
                "OrderId", order.id,
                "OrderHash", "order-" + order.id,
                "ZoneType", zoneType,
                "Price", money(order.price),
                "IsClosed", closed,
                "Flags", obj("IsFeedbackAvailable", 1, "IsChatWithOperatorSupported", 1, "IsReviewSupported", closed ? 1 : 0,
                        "IsFiscalizationAllowed", order.state == OrderState.COMPLETED && !order.fiscalized ? 1 : 0),
                "ClientInformation", obj("IsCallToClientAvailable", order.clientPhone != null && !closed ? 1 : 0),
                "GeoInformationBlock", obj("Addresses", List.of(address(order.pickup, pickedUp),
                        address(order.destination, order.state == OrderState.COMPLETED))));
    }

    /** How the order's price is made up: the fare, its tariff and the commission taken from it. */
    synchronized Map<String, Object> priceDetails(long id) {
        Order order = order(id);
        int rate = rate(order.tariff, achievedReductions);
        BigDecimal commission = order.price.multiply(BigDecimal.valueOf(rate)).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        return obj("PriceMethodsDetails", List.of("Fare " + money(order.price), "Tariff " + order.tariff.title(),
                "Commission " + rate + "%: " + money(commission)));
    }

    // ---- the dispatcher's own calls ----

    /** A new order from the dispatcher: assigned at once when auto assignment is on and the driver is free. */
    synchronized Map<String, Object> dispatchOrder(Map<String, Object> body) {
        Point pickup = point(body.get("Pickup"), "Pickup");
        Point destination = point(body.get("Destination"), "Destination");
        BigDecimal price = amount(body.get("Price"));
        Tariff tariff = car(selectedCarId).tariffs().get(0);
        for (Tariff t : car(selectedCarId).tariffs()) {
            if (t.id() == selectedTariffId) tariff = t;
        }
        Order order = new Order(nextOrderId++, pickup, destination, price, (String) body.get("ClientName"),
                (String) body.get("ClientPhone"), tariff);
        boolean assign = autoAssign && activeOrder() == null && currentOrder() == null;
        order.state = assign ? OrderState.ASSIGNED : OrderState.OFFERED;
        order.hidePrice = Boolean.TRUE.equals(body.get("HidePrice"));
        order.autoArrivalTime = !Boolean.FALSE.equals(body.get("AutoArrivalTime"));
        orders.add(order);
        // During a trip a new order is not offered as a dialog: it is lined up as the next order (NextOrderInfo).
        if (!assign && activeOrder() == null) {
            pendingDialogs.add(obj("Id", nextDialogId++, "Type", "OFFER", "OrderId", String.valueOf(order.id),
                    "Title", "New order", "Message", order.text(), "ShowType", "Dialog", "Params", obj("Ttl", 30),
                    "PositiveButton", obj("Title", "Accept"), "NegativeButton", obj("Title", "Decline")));
        }
        return obj("OrderId", order.id, "State", order.state.name());
    }

    synchronized List<Object> listOrders() {
        List<Object> list = new ArrayList<>();
        for (Order order : orders) {
            list.add(obj("OrderId", order.id, "State", order.state.name(), "ArrivalMinutes", order.arrivalMinutes, "OrderText", order.text(), "OrderPrice", money(order.price),
                    "CancelReason", order.cancelReason, "Messages", order.messages));
        }
        return list;
    }

    synchronized Map<String, Object> setParameters(Map<String, Object> body) {
        body.forEach((name, value) -> {
            if (value == null) systemParameters.remove(name);
            else systemParameters.put(name, String.valueOf(value));
        });
        return new LinkedHashMap<>(systemParameters);
    }

    // ---- the driver's messages ----

    /** A message from the dispatcher, kept for the driver until the app acknowledges it. */
    synchronized Map<String, Object> postMessage(Map<String, Object> body) {
        if (!(body.get("Message") instanceof String text) || text.isBlank()) throw new Failure(400, "A message needs its Message text");
        Map<String, Object> message = obj("Id", nextDialogId++, "Type", body.getOrDefault("Type", "MESSAGE"),
                "ShowType", body.getOrDefault("ShowType", "Dialog"));
        for (String key : List.of("Title", "Message", "IsPlaySoundDisabled", "Params", "PositiveButton", "NegativeButton", "NeutralButton")) {
            if (body.get(key) != null) message.put(key, body.get(key));
        }
        messages.add(message);
        return obj("Id", message.get("Id"));
    }

    /** The driver's messages not acknowledged yet, oldest first. */
    synchronized List<Object> messages() {
        return new ArrayList<>(messages);
    }

    synchronized Map<String, Object> acknowledge(long id) {
        if (!messages.removeIf(message -> ((Integer) message.get("Id")) == id)) throw new Failure(404, "No message " + id);
        return message("Acknowledged");
    }

    // ---- the map and the chat ----

    /** The orders on offer as the map shows them: each at its pick-up point, with its price unless the dispatcher hid it. */
    synchronized List<Object> offeredOrders() {
        List<Object> list = new ArrayList<>();
        for (Order order : orders) {
            if (order.state != OrderState.OFFERED) continue;
            list.add(obj("Id", order.id, "Latitude", order.pickup.latitude(), "Longitude", order.pickup.longitude(),
                    "PriceInfo", order.hidePrice ? null : obj("PriceString", money(order.price))));
        }
        return list;
    }

    /** A chat message from the driver to an order's client (dialog "-" + the order's id), kept on the order. */
    synchronized Map<String, Object> sendMessage(Map<String, Object> body) {
        Object dialog = body.get("DialogId");
        Object text = body.get("Text");
        if (!(text instanceof String) || ((String) text).isBlank()) throw new Failure(400, "No text");
        if (!(dialog instanceof String) || !((String) dialog).startsWith("-")) throw new Failure(404, "No dialog " + dialog);
        order(parseId(((String) dialog).substring(1))).messages.add((String) text);
        return message("Sent");
    }

    // ---- order commands ----

    synchronized String accept(long id, Integer minutes) {
        Order order = order(id);
        if (order.state != OrderState.OFFERED && order.state != OrderState.ASSIGNED) {
            throw new Failure(409, "Order " + id + " is no longer on offer");
        }
        if (minutes != null && minutes > 0) order.arrivalMinutes = minutes;
        if (activeOrder() != null) {
            order.state = OrderState.NEXT;
            order.version++;
            return "Order " + id + " is your next order";
        }
        start(order);
        return "Order " + id + " accepted";
    }

    /** The order becomes the driver's current one, on its way to the client. */
    private void start(Order order) {
        long now = now();
        order.state = OrderState.ACCEPTED;
        order.acceptedAt = now;
        order.deadline = now + order.arrivalMinutes * 60L;
        order.version++;
    }

    /** Once the current order ends, the next order that the driver accepted starts. */
    private void startNext() {
        for (Order order : orders) {
            if (order.state == OrderState.NEXT) {
                start(order);
                return;
            }
        }
    }

    /** The driver's "in place" steps: at the pick-up point, then on the way with the client. */
    synchronized Map<String, Object> inPlace(long id, String step) {
        Order order = order(id);
        long now = now();
        if ("IN_START_POINT".equals(step) && order.state == OrderState.ACCEPTED) {
            order.state = OrderState.ARRIVED;
            order.waitStart = now;
            order.waitEnd = now + FREE_WAIT_SECONDS;
        } else if ("ON_WAY".equals(step) && (order.state == OrderState.ARRIVED || order.state == OrderState.WAITING)) {
            if (order.driveStart == 0) order.driveStart = now;
            order.state = OrderState.IN_PROGRESS;
            order.waitStart = 0;
            order.waitEnd = 0;
        } else {
            throw new Failure(409, "Order " + id + " can't go to " + step + " while " + order.state);
        }
        order.version++;
        return message(step.equals("ON_WAY") ? "On the way" : "The client is told that you have arrived");
    }

    synchronized String driveWait(long id) {
        Order order = order(id);
        if (order.state != OrderState.IN_PROGRESS) throw new Failure(409, "Waiting starts only on a trip");
        order.state = OrderState.WAITING;
        order.waitStart = now();
        order.version++;
        return "Waiting started";
    }

    synchronized String waitClient() {
        Order order = activeOrder();
        if (order == null || order.state != OrderState.ARRIVED) throw new Failure(409, "You are not at the pick-up point");
        order.waitEnd += FREE_WAIT_SECONDS;
        order.version++;
        return "The client is asked to come out; free waiting extended";
    }

    /** The driver's panic alarm: the dispatcher is alerted once, and the status shows it from then on. */
    synchronized String panic() {
        if (panicState == 1) throw new Failure(409, "The alarm is already sent");
        panicState = 1;
        return "The dispatcher is alerted";
    }

    /**
     * The dispatcher raises another driver's panic alarm (Callsign, Latitude, Longitude), moves it (Id with
     * the new Latitude and Longitude) or ends it (Id, "Active": false).
     */
    synchronized Map<String, Object> postPanic(Map<String, Object> body) {
        Object idValue = body.get("Id");
        long id = idValue == null ? nextPanicId : parseId(String.valueOf(idValue));
        Map<String, Object> panic = panics.get(id);
        if (panic == null && idValue != null) throw new Failure(404, "No alarm " + id);
        boolean located = body.get("Latitude") instanceof Number && body.get("Longitude") instanceof Number;
        if (panic == null) {
            if (!(body.get("Callsign") instanceof String callsign) || !located) {
                throw new Failure(400, "A new alarm needs Callsign, Latitude and Longitude");
            }
            panic = obj("Id", String.valueOf(id), "Callsign", callsign);
            panics.put(nextPanicId++, panic);
        }
        if (located) {
            panic.put("Latitude", ((Number) body.get("Latitude")).doubleValue());
            panic.put("Longitude", ((Number) body.get("Longitude")).doubleValue());
            panic.put("Time", now());
        }
        panic.put("IsActive", !Boolean.FALSE.equals(body.get("Active")));
        return obj("Id", String.valueOf(id));
    }

    /** Where the driver of a panic alarm is (GetPanicPosition): as the dispatcher last reported it. */
    synchronized Map<String, Object> panicPosition(long id) {
        Map<String, Object> panic = panics.get(id);
        if (panic == null) throw new Failure(404, "No alarm " + id);
        return new LinkedHashMap<>(panic);
    }

    synchronized String callback(long id) {
        Order order = order(id);
        if (order.callbackRequested) throw new Failure(409, "A call back is already asked for");
        order.callbackRequested = true;
        order.version++;
        return "The dispatcher will call you back";
    }

    synchronized Map<String, Object> complete(long id) {
        Order order = order(id);
        if (order.state != OrderState.IN_PROGRESS && order.state != OrderState.WAITING) {
            throw new Failure(409, "Order " + id + " is not on a trip");
        }
        BigDecimal commission = order.price.multiply(BigDecimal.valueOf(rate(order.tariff, achievedReductions)))
                .divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        balance = balance.subtract(commission);
        order.state = OrderState.COMPLETED;
        order.version++;
        startNext();
        return message("Order " + id + " completed, commission " + money(commission));
    }

    synchronized Map<String, Object> cancel(long id, String reason) {
        Order order = order(id);
        if (order.state == OrderState.COMPLETED || order.state == OrderState.CANCELLED) {
            throw new Failure(409, "Order " + id + " is already " + order.state);
        }
        boolean wasActive = order.isActive() && order.state != OrderState.ASSIGNED;
        order.state = OrderState.CANCELLED;
        order.cancelReason = reason;
        order.version++;
        if (wasActive) startNext();
        return message("Order " + id + " cancelled");
    }

    synchronized Map<String, Object> fiscalize(long id) {
        Order order = order(id);
        if (order.state.compareTo(OrderState.IN_PROGRESS) < 0 || order.state == OrderState.CANCELLED) {
            throw new Failure(409, "No trip to make a receipt for");
        }
        if (order.fiscalized) throw new Failure(409, "The receipt is already sent");
        order.fiscalized = true;
        order.version++;
        return message("Receipt for order " + id + " sent");
    }

    /** The number the driver calls the order's client on: the client's own, while the order runs. */
    synchronized Map<String, Object> callToClient(long id, String phone) {
        Order order = order(id);
        if (!order.isActive() || order.state == OrderState.ASSIGNED) throw new Failure(409, "Order " + id + " is not the driver's");
        if (!phone.equals(order.clientPhone)) throw new Failure(404, "No such client on order " + id);
        return obj("Phone", order.clientPhone);
    }

    /** The driver gives another time to reach the client: the deadline follows it. */
    synchronized Map<String, Object> setArrivalTime(long id, int minutes) {
        Order order = order(id);
        if (order.state != OrderState.ACCEPTED) throw new Failure(409, "Order " + id + " is not on its way to the client");
        if (minutes <= 0) throw new Failure(400, "The arrival time must be positive");
        order.arrivalMinutes = minutes;
        order.deadline = order.acceptedAt + minutes * 60L;
        order.version++;
        return message("Arrival in " + minutes + " min");
    }

    /**
     * The driver is late to the client: the deadline moves on and the lateness is counted. The
     * app shows the new deadline as the server words it (the clock time).
     */
    synchronized Map<String, Object> arrivalExpired(long id) {
        Order order = order(id);
        if (order.state != OrderState.ACCEPTED) throw new Failure(409, "Order " + id + " is not on its way to the client");
        order.lateCount++;
        order.deadline = Math.max(order.deadline, now()) + LATE_EXTENSION_SECONDS;
        order.version++;
        String deadline = java.time.LocalTime.ofInstant(java.time.Instant.ofEpochSecond(order.deadline), java.time.ZoneId.systemDefault())
                .format(java.time.format.DateTimeFormatter.ofPattern("HH:mm"));
        return obj("Deadline", deadline, "LateCount", order.lateCount);
    }

    // ---- auto assignment, menu switches and driver state ----

    synchronized Map<String, Object> disableAutoAssignment() {
        if (!autoAssign) throw new Failure(409, "Auto assignment is already off");
        setMenu("AutoAssign", "0");
        return message("Auto assignment is off");
    }

    synchronized Map<String, Object> selectMenuItem(Map<String, Object> body) {
        Object id = body.containsKey("Id") ? body.get("Id") : body.get("ItemId");
        String value = String.valueOf(body.get("Value"));
        if (!menu.containsKey(String.valueOf(id))) throw new Failure(404, "No menu item " + id);
        if (!value.equals("0") && !value.equals("1")) throw new Failure(400, "A switch is \"0\" or \"1\"");
        setMenu(String.valueOf(id), value);
        return obj("Item", obj("Id", id, "Value", menu.get(String.valueOf(id))));
    }

    private void setMenu(String id, String value) {
        menu.put(id, value);
        if (id.equals("AutoAssign")) autoAssign = value.equals("1");
        if (flags.containsKey(id) && flags.get(id) != value.equals("1")) {
            flags.put(id, value.equals("1"));
            stateOffset++;
        }
    }

    synchronized Map<String, Object> driverState() {
        servedStateOffset = stateOffset;
        return obj("Offset", stateOffset, "Flags", new LinkedHashMap<>(flags), "Navigators", new ArrayList<>(navigators));
    }

    // ---- login and session ----

    synchronized Map<String, Object> sendCode(String phone) {
        if (!this.phone.equals(phone)) throw new Failure(404, "No driver with the phone " + phone);
        loginCode = code();
        System.out.println("[dispatch] SMS to " + phone + ": login code " + loginCode);
        return obj("Phone", phone, "Timeout", 60);
    }

    /** A new session ends the one before: the driver works on one device at a time. */
    synchronized Map<String, Object> login(String phone, String code) {
        if (!this.phone.equals(phone) || loginCode == null || !loginCode.equals(code)) {
            throw new Failure(401, "Wrong phone or code");
        }
        loginCode = null;
        sessionToken = UUID.randomUUID().toString();
        return session();
    }

    /** The callsign login: the same session as by phone, for the driver's callsign and password. */
    synchronized Map<String, Object> loginByCallsign(String callsign, String password) {
        if (!this.callsign.equals(callsign) || !this.password.equals(password)) {
            throw new Failure(401, "Wrong callsign or password");
        }
        sessionToken = UUID.randomUUID().toString();
        return session();
    }

    synchronized Map<String, Object> checkSession(String token) {
        if (sessionToken == null || !sessionToken.equals(token)) {
            throw new Failure(401, "The session has ended or is open on another device");
        }
        return session();
    }

    synchronized Map<String, Object> logout(String token) {
        checkSession(token);
        sessionToken = null;
        return message("Signed out");
    }

    private Map<String, Object> session() {
        return obj("Token", sessionToken, "Phone", phone, "Name", driverName, "Balance", money(balance));
    }

    // ---- virtual card ----

    synchronized Map<String, Object> virtualCardInfo() {
        if (cardState.equals("NONE")) cardState = "REQUESTED";
        return message(cardState.equals("ACTIVE") ? "Your virtual card is active" : "Confirm your phone to get a virtual card");
    }

    synchronized Map<String, Object> virtualCardSendSms() {
        if (cardState.equals("NONE")) throw new Failure(409, "Ask for the card first");
        if (cardState.equals("ACTIVE")) throw new Failure(409, "Your virtual card is active");
        cardCode = code();
        cardState = "CODE_SENT";
        System.out.println("[dispatch] SMS to " + phone + ": card code " + cardCode);
        return message("A code is sent to " + phone);
    }

    synchronized Map<String, Object> virtualCardConfirm(String code) {
        if (!cardState.equals("CODE_SENT") || !cardCode.equals(code)) throw new Failure(400, "Wrong code");
        cardState = "ACTIVE";
        cardCode = null;
        return message("Your virtual card is active");
    }

    // ---- self-employment ----

    synchronized Map<String, Object> selfEmploymentInfo() {
        return obj("Inn", inn, "TalbeNexStatus", selfEmploymentStatus, "Links", new LinkedHashMap<>(selfEmploymentLinks));
    }

    /**
     * The tax service's side (a dispatcher call, not the app's): its answer to the driver's request
     * ("TalbeNexStatus": NO_SMZ or FNS_WAIT to a sent request, FNS_OK or FNS_CANCEL to one waiting in
     * its app) and the "Links" (FnsInn, Smz, SelfEmployed) that the info carries.
     */
    @SuppressWarnings("unchecked")
    synchronized Map<String, Object> taxServiceAnswer(Map<String, Object> body) {
        Object answer = body.get("TalbeNexStatus");
        if (answer != null) {
            Set<String> allowed = "FNS_SEND".equals(selfEmploymentStatus) ? Set.of("NO_SMZ", "FNS_WAIT")
                    : "FNS_WAIT".equals(selfEmploymentStatus) ? Set.of("FNS_OK", "FNS_CANCEL") : Set.of();
            if (!allowed.contains(answer)) throw new Failure(409, "No answer " + answer + " to a request in state " + selfEmploymentStatus);
            selfEmploymentStatus = (String) answer;
        }
        if (body.get("Links") instanceof Map<?, ?> links) selfEmploymentLinks.putAll((Map<String, Object>) links);
        return selfEmploymentInfo();
    }

    synchronized Map<String, Object> enableSelfEmployment(Map<String, Object> body) {
        String number = String.valueOf(body.get("IndividualTaxpayerNumber"));
        if (!number.matches("\\d{10}|\\d{12}")) {
            return obj("Status", "INVALID_INN", "Success", false, "Message", "A taxpayer number has 10 or 12 digits");
        }
        inn = number;
        selfEmploymentStatus = "FNS_SEND";
        return obj("Status", selfEmploymentStatus, "Success", true, "Message", "The request is sent to the tax service");
    }

    synchronized Map<String, Object> disableSelfEmployment() {
        if (inn == null) return obj("Status", selfEmploymentStatus, "Success", false, "Message", "Self-employment is not on");
        selfEmploymentStatus = "DRV_CANCEL";
        return obj("Status", selfEmploymentStatus, "Success", true, "Message", "Self-employment is off");
    }

    // ---- photos and files the driver uploads ----

    /** Keeps the upload under its code (a new one replaces the one before); only JPEG, PNG and PDF are taken. */
    synchronized Map<String, Object> uploadPhoto(Map<String, Object> body) {
        String code = (String) body.get("Code");
        if (code == null || code.isEmpty()) throw new Failure(400, "No photo code");
        byte[] data = Base64.getDecoder().decode(String.valueOf(body.get("Data")));
        String type = fileType(data);
        if (type == null) throw new Failure(415, "Only a JPEG or PNG photo or a PDF file is taken");
        Map<String, Object> photo = obj("Code", code, "Type", type, "Size", data.length,
                "FileName", body.get("FileName"), "Rotation", body.get("Rotation"), "Comment", body.get("Comment"));
        photos.put(code, photo);
        return photo;
    }

    synchronized List<Object> listPhotos() {
        return new ArrayList<>(photos.values());
    }

    private static String fileType(byte[] data) {
        if (data.length > 3 && (data[0] & 0xFF) == 0xFF && (data[1] & 0xFF) == 0xD8) return "JPEG";
        if (data.length > 8 && (data[0] & 0xFF) == 0x89 && data[1] == 'P' && data[2] == 'N' && data[3] == 'G') return "PNG";
        if (data.length > 5 && new String(data, 0, 5, java.nio.charset.StandardCharsets.US_ASCII).equals("%PDF-")) return "PDF";
        return null;
    }

    // ---- commissions ----

    synchronized Map<String, Object> commissionInfo() {
        List<Object> items = new ArrayList<>();
        for (Car car : cars) {
            List<Object> tariffs = new ArrayList<>();
            for (Tariff tariff : car.tariffs()) {
                tariffs.add(obj("Id", tariff.id(), "Title", tariff.title(),
                        "Default", car.id() == selectedCarId && tariff.id() == selectedTariffId));
            }
            items.add(obj("Id", car.id(), "Title", car.title(), "Subtitle", car.plate(), "Default", car.id() == selectedCarId,
                    "Tariffs", tariffs));
        }
        return obj("Items", items);
    }

    synchronized Map<String, Object> calculateCommission(String carId, String tariffId) {
        Tariff tariff = tariff(car(carId), tariffId);
        int reduced = tariff.ratePercent() - rate(tariff, achievedReductions);
        List<Object> recommendations = new ArrayList<>();
        for (Reduction reduction : reductions) {
            if (!achievedReductions.contains(reduction.id())) {
                recommendations.add(obj("Title", reduction.title() + ": -" + reduction.percent() + "%", "Link", reduction.id()));
            }
        }
        Map<String, Object> warning = balance.signum() < 0
                ? obj("Title", "Your balance is below zero: top it up to get orders", "Link", "") : null;
        return obj(
                "Commissions", List.of(obj("Name", tariff.title(), "Items", List.of(
                        obj("Title", "Tariff commission", "Value", tariff.ratePercent() + "%"),
                        obj("Title", "Your reductions", "Value", "-" + reduced + "%"),
                        obj("Title", "Your commission", "Value", rate(tariff, achievedReductions) + "%", "Accent", true)))),
                "WarningBlock", warning,
                "Recommendations", recommendations,
                "IsCalculatorActive", !reductions.isEmpty());
    }

    synchronized Map<String, Object> calculator(String carId, String tariffId) {
        Car car = car(carId);
        Tariff tariff = tariff(car, tariffId);
        List<Object> items = new ArrayList<>();
        for (Reduction reduction : reductions) {
            items.add(obj("Id", reduction.id(), "Title", reduction.title(), "Amount", "-" + reduction.percent() + "%",
                    "Note", reduction.note(), "Selected", achievedReductions.contains(reduction.id())));
        }
        return obj("Items", items, "Details", details(car, Map.of(String.valueOf(tariff.id()), true)));
    }

    /** The car's tariffs as the calculator lists them; selection as asked, order assignment as the driver has it. */
    synchronized Map<String, Object> recalculate(Map<String, Object> body) {
        Car car = car(String.valueOf(body.get("DriverAutoId")));
        Map<String, Boolean> selected = new LinkedHashMap<>();
        selected.put(String.valueOf(body.get("TariffId")), true);
        for (Map<String, Object> detail : maps(body.get("Details"))) {
            selected.put(String.valueOf(detail.get("Id")), Boolean.TRUE.equals(detail.get("Selected")));
        }
        return obj("Details", details(car, selected));
    }

    /** The commission of the car's tariff with the reductions the driver ticked in the calculator. */
    synchronized Map<String, Object> recalculateInfo(Map<String, Object> body) {
        Car car = car(String.valueOf(body.get("DriverAutoId")));
        Set<String> ticked = new TreeSet<>();
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> item : maps(body.get("Items"))) {
            if (!Boolean.TRUE.equals(item.get("Selected"))) continue;
            Reduction reduction = reduction(String.valueOf(item.get("Id")));
            ticked.add(reduction.id());
            items.add(obj("Title", reduction.title(), "Amount", "-" + reduction.percent() + "%", "Subtitle", reduction.note()));
        }
        Tariff tariff = tariff(car, String.valueOf(car.id() == selectedCarId ? selectedTariffId : car.tariffs().get(0).id()));
        return obj("Summary", obj("Title", "Your commission", "Amount", String.valueOf(rate(tariff, ticked)), "Currency", "%"),
                "Items", items);
    }

    private List<Object> details(Car car, Map<String, Boolean> selected) {
        List<Object> details = new ArrayList<>();
        for (Tariff tariff : car.tariffs()) {
            details.add(obj("Id", tariff.id(), "Title", tariff.title(),
                    "Selected", selected.getOrDefault(String.valueOf(tariff.id()), false),
                    "HideOrderState", autoAssign ? "AUTO" : "LIST"));
        }
        return details;
    }

    private int rate(Tariff tariff, Set<String> reductionIds) {
        int rate = tariff.ratePercent();
        for (Reduction reduction : reductions) {
            if (reductionIds.contains(reduction.id())) rate -= reduction.percent();
        }
        return Math.max(rate, 0);
    }

    // ---- lookups and value helpers ----

    private Order order(long id) {
        for (Order order : orders) {
            if (order.id == id) return order;
        }
        throw new Failure(404, "No order " + id);
    }

    private Car car(Object id) {
        for (Car car : cars) {
            if (String.valueOf(car.id()).equals(String.valueOf(id))) return car;
        }
        throw new Failure(404, "No car " + id);
    }

    private static Tariff tariff(Car car, String id) {
        for (Tariff tariff : car.tariffs()) {
            if (String.valueOf(tariff.id()).equals(id)) return tariff;
        }
        throw new Failure(404, "No tariff " + id + " for the car " + car.id());
    }

    private Reduction reduction(String id) {
        for (Reduction reduction : reductions) {
            if (reduction.id().equals(id)) return reduction;
        }
        throw new Failure(404, "No commission item " + id);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> maps(Object list) {
        List<Map<String, Object>> maps = new ArrayList<>();
        if (list instanceof List<?> items) {
            for (Object item : items) {
                if (item instanceof Map<?, ?>) maps.add((Map<String, Object>) item);
            }
        }
        return maps;
    }

    private static Point point(Object value, String name) {
        if (!(value instanceof Map<?, ?> map) || !(map.get("Latitude") instanceof Number lat)
                || !(map.get("Longitude") instanceof Number lon)) {
            throw new Failure(400, name + " needs Title, Latitude and Longitude");
        }
        return new Point(String.valueOf(map.get("Title")), lat.doubleValue(), lon.doubleValue());
    }

    private static BigDecimal amount(Object value) {
        try {
            return new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            throw new Failure(400, "Price needs a number");
        }
    }

    static long parseId(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new Failure(400, "Not an order id: " + value);
        }
    }

    private static String money(BigDecimal value) {
        return value.stripTrailingZeros().scale() <= 0 ? value.setScale(0, RoundingMode.UNNECESSARY).toPlainString()
                : value.toPlainString();
    }

    private String code() {
        return String.format("%04d", random.nextInt(10000));
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static Map<String, Object> message(String message) {
        return obj("message", message);
    }

    /** An object from name/value pairs, in order; a null value leaves its name out, as the DTOs' defaults expect. */
    static Map<String, Object> obj(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] != null) map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }
}
