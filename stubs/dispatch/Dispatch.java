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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the stand-in for the app's dispatch server (see DispatchServer): the state it keeps for
 * its one driver (account and session, status, orders, counters, system parameters, commissions,
 * menu switches, driver-state flags, wallet and virtual card, self-employment, chat dialogs,
 * feedbacks, the driver's cars and tariff filter) and every call that reads or changes it. Each reply is built from that state in the JSON shape that the app's DTOs read.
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
        /** The route's points: the pick-up point first, the destination last, the driver's stops between. */
        final List<Point> route = new ArrayList<>();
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
        final Chat chat;
        /** On the map for any driver to take, not offered to this driver (no offer, not their order). */
        boolean free;
        /** Whether the arrival time follows by itself (IsAutoArrivalTimeEnabled) or the driver sets it. */
        boolean autoArrivalTime = true;
        /** A shared intercity order: offered to no driver (as a free one), the menu opens it (a SharedIntercity entry). */
        boolean sharedIntercity;

        Order(long id, Point pickup, Point destination, BigDecimal price, String clientName, String clientPhone, Tariff tariff) {
            this.id = id;
            route.add(pickup);
            route.add(destination);
            this.price = price;
            this.clientName = clientName;
            this.clientPhone = clientPhone;
            this.tariff = tariff;
            this.chat = new Chat("-" + id, text());
        }

        boolean isActive() {
            return state.compareTo(OrderState.ACCEPTED) >= 0 && state.compareTo(OrderState.WAITING) <= 0
                    || state == OrderState.ASSIGNED;
        }

        Point pickup() {
            return route.get(0);
        }

        Point destination() {
            return route.get(route.size() - 1);
        }

        String text() {
            return pickup().title() + " -> " + destination().title();
        }
    }

    /** A chat dialog, an order's with its client ("-" + the order's id) or one of the driver's channels, with its messages. */
    static final class Chat {
        final String id;
        final String title;
        final List<Map<String, Object>> messages = new ArrayList<>();
        /** How many of the messages the driver has read. */
        int read;

        Chat(String id, String title) {
            this.id = id;
            this.title = title;
        }

        /** The dispatcher's messages that came after the driver last read the dialog. */
        int unread() {
            int count = 0;
            for (Map<String, Object> message : messages.subList(read, messages.size())) {
                if (!(Boolean) message.get("IsMine")) count++;
            }
            return count;
        }

        List<Object> texts(boolean mine) {
            List<Object> texts = new ArrayList<>();
            for (Map<String, Object> message : messages) {
                if (message.get("IsMine").equals(mine)) texts.add(message.get("Text"));
            }
            return texts;
        }
    }

    private static final int UPDATE_PERIOD_SECONDS = 15;
    private static final int ARRIVAL_MINUTES = 10;
    private static final int FREE_WAIT_SECONDS = 5 * 60;
    private static final int LATE_EXTENSION_SECONDS = 2 * 60;
    private static final int AUTO_CANCEL_SECONDS = 30;
    private static final String STATUS_FREE = "EMPTY";
    /** A route point given by its coordinates: "latitude, longitude". */
    private static final Pattern COORDINATES = Pattern.compile("(-?\\d+(?:\\.\\d+)?),\\s*(-?\\d+(?:\\.\\d+)?)");

    private final SecureRandom random = new SecureRandom();

    // the driver's account and session
    String phone = "+15550100";
    final String driverName = "Driver 1";
    final String callsign = "101";
    final String password = "taxi101";
    BigDecimal balance = new BigDecimal("1000.00");
    private String loginCode;
    private String sessionToken;

    // status, orders and what the next update reply carries once
    boolean autoAssign;
    /** false while the dispatcher has taken the driver off line (Status.Type NONE). */
    boolean online = true;
    /** The password of the driver's SIP account (the in-app call line), made once per server. */
    private final String sipPassword = Long.toString(Math.abs(random.nextLong()), 36);
    /** 1 once the driver has sent a panic alarm (Status.PanicState). */
    int panicState;
    private final List<Order> orders = new ArrayList<>();
    private long nextOrderId = 1;
    private final List<Map<String, Object>> pendingDialogs = new ArrayList<>();
    private int nextDialogId = 1;
    private final List<Map<String, Object>> messages = new ArrayList<>();
    /** The app's analytics events as received (analytics/events). */
    private final List<Object> analyticsEvents = new ArrayList<>();
    /** Other drivers' panic alarms by id, as the dispatcher reports them. */
    private final Map<Long, Map<String, Object>> panics = new LinkedHashMap<>();
    private long nextPanicId = 1;
    /** The chat channels that the server keeps for the driver beside the orders' dialogs, by id. */
    private final Map<String, Chat> channels = new LinkedHashMap<>();
    private long nextChatMessageId = 1;

    final Map<String, String> systemParameters = new LinkedHashMap<>();
    private final Map<String, String> menu = new LinkedHashMap<>();
    private final Set<String> lockedMenu = new TreeSet<>();
    private final Map<String, Boolean> flags = new LinkedHashMap<>();
    private final List<Map<String, Object>> navigators = new ArrayList<>();
    private long stateOffset = 1;
    private long servedStateOffset = 0;
    /** How far the dispatcher moved the server's clock on past the machine's (dispatcher/clock), in ms. */
    private long clockShiftMs;

    // wallet and self-employment
    private static final int WALLET_CODE_TIMEOUT = 60;
    private String walletCode;
    private long walletCodeSentAt;
    /** The activation whose code was accepted; its names make the wallet active. */
    private String walletActivation;
    /** The active wallet's id, null until the driver activates it. */
    private String walletId;
    private String walletFirstName;
    private String walletLastName;
    private String cardState = "NONE";
    private String cardCode;
    private String inn;
    private String selfEmploymentStatus; // none until the driver sends a taxpayer number
    private final Map<String, Object> selfEmploymentLinks = new LinkedHashMap<>();

    // commissions
    private final List<Car> cars = new ArrayList<>();
    /** A new car's tariffs: the park's first. */
    private Tariff defaultTariff;
    /** The tariffs (by id) that the driver's tariff filter leaves out of the order groups. */
    private final Set<Integer> unselectedTariffs = new TreeSet<>();
    private int selectedCarId;
    private int selectedTariffId;
    private final List<Reduction> reductions = new ArrayList<>();
    private final Set<String> achievedReductions = new TreeSet<>();

    // feedback: where the driver can send one (their park's organizations, an order's base) and its types
    record FeedbackSource(String kind, long id, String name, String helpLink, List<Map<String, Object>> types) {
    }

    private final List<FeedbackSource> feedbackSources = new ArrayList<>();
    // the feedbacks that the driver sent: the driver's text first, then the answers
    record Feedback(long id, FeedbackSource source, String type, long orderId, List<Map<String, Object>> messages) {
    }

    private final List<Feedback> feedbacks = new ArrayList<>();
    // The driver's uploaded photos and files, by the code of the photo the server asked for.
    private final Map<String, Map<String, Object>> photos = new LinkedHashMap<>();
    // The photos and files that the server asks the driver for (PhotoResponse).
    private final List<Map<String, Object>> photoRequests = List.of(
            obj("Code", "LICENSE", "TypeName", "Driving licence", "Width", 1280, "Height", 960,
                    "UploadTypes", List.of("CAMERA", "GALLERY", "PDF"), "FileRequirements", "Both sides, all corners seen"),
            obj("Code", "AUTO_FRONT_VIEW", "TypeName", "Car from the front", "Width", 1280, "Height", 960,
                    "Orientation", "LAND", "UploadTypes", List.of("CAMERA")),
            obj("Code", "DRIVER_PHOTO", "TypeName", "Your photo", "Width", 800, "Height", 800, "IsUseFrontCamera", true,
                    "CanSwitchCameras", true, "IsDriverPhoto", true, "UploadTypes", List.of("CAMERA")));

    // the order list's advertising card, until the driver dismisses it
    private boolean advertisingSeen;

    // the driver's base and its zones (their bounds), which the order list groups the orders on offer by
    record Zone(String key, String title, double south, double north, double west, double east) {
        boolean contains(Point point) {
            return point.latitude() >= south && point.latitude() < north && point.longitude() >= west && point.longitude() < east;
        }
    }

    private static final long BASE_ID = 1;
    private final List<Zone> zones = List.of(new Zone("center", "Center", 55.73, 55.77, 37.57, 37.66),
            new Zone("north", "North", 55.77, 55.95, 37.35, 37.90), new Zone("south", "South", 55.55, 55.73, 37.35, 37.90));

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
        systemParameters.put("PERMISSIONS_INSTRUCTION_URL", "https://help.invalid/permissions");
        systemParameters.put("SIP_ENABLED", "1");
        systemParameters.put("STOP_VOIP_AFTER_CALL", "0");
        systemParameters.put("AVAILABLE_LOCATION_PROVIDERS", "gps, network");
        menu.put("AutoAssign", "0");
        menu.put("SelectMapAfterOrderAccept", "0");
        flags.put("SelectMapAfterOrderAccept", false);
        navigators.add(obj("Code", "geo", "Name", "Map app", "TemplateUri", "geo:%1$f,%2$f"));
        Tariff economy = new Tariff(1, "ECONOMY", "Economy", 20);
        Tariff comfort = new Tariff(2, "COMFORT", "Comfort", 18);
        cars.add(new Car(7, "Sedan", "A123BC", List.of(economy, comfort)));
        cars.add(new Car(8, "Minivan", "B456CD", List.of(economy)));
        selectedCarId = 7;
        defaultTariff = economy;
        selectedTariffId = 1;
        reductions.add(new Reduction("hours", "40 hours a week on line", 2, "Counted over the last week"));
        reductions.add(new Reduction("rating", "Rating 4.8 or more", 1, "Over the last 100 orders"));
        reductions.add(new Reduction("branding", "Branded car", 3, "Stickers from the park"));
        achievedReductions.add("rating");
        feedbackSources.add(new FeedbackSource("organization", 1, "City park", "https://help.invalid/park", List.of(
                obj("Id", 11, "Name", "Payments", "Description", "Balance, commissions, payouts"),
                obj("Id", 12, "Name", "The app", "Description", "Something does not work"))));
        feedbackSources.add(new FeedbackSource("organization", 2, "Airport partner", null, List.of(
                obj("Id", 13, "Name", "Documents", "Description", "Licences and permits"))));
        feedbackSources.add(new FeedbackSource("base", 1, "Central base", null, List.of(
                obj("Id", 21, "Name", "The client", "Description", "Behaviour, payment, lost items"),
                obj("Id", 22, "Name", "The price", "Description", "The order cost more or less than shown"))));
        otherDrivers.put("driver2", new BigDecimal("250.00"));
        otherDrivers.put("driver3", new BigDecimal("0.00"));
        channels.put("1", new Chat("1", "Dispatcher"));
        channels.put("2", new Chat("2", "Drivers of the park"));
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
        return obj("Balance", money(balance), "Drivers", drivers, "Online", online);
    }

    /** The dispatcher takes the driver off line ({"Online": false}) or back. */
    synchronized Map<String, Object> setOnline(Map<String, Object> body) {
        online = !Boolean.FALSE.equals(body.get("Online"));
        // A new driver ({"New": true}) is served the onboarding's pages until the app shows them (receiveAnalytics).
        if (Boolean.TRUE.equals(body.get("New"))) systemParameters.put(ONBOARDING, ONBOARDING_PAGES);
        return listDrivers();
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

    /** The organizations that take the driver's feedback. */
    synchronized Map<String, Object> feedbackOrganizations() {
        List<Object> organizations = new ArrayList<>();
        for (FeedbackSource source : feedbackSources) {
            if (source.kind().equals("organization")) organizations.add(obj("Id", source.id(), "Name", source.name()));
        }
        return obj("Organizations", organizations);
    }

    private FeedbackSource feedbackSource(String kind, long id) {
        for (FeedbackSource source : feedbackSources) {
            if (source.kind().equals(kind) && source.id() == id) return source;
        }
        throw new Failure(404, "No feedback is taken there");
    }

    /** The types of feedback that the organization or base (kind "organization" or "base") takes. */
    synchronized Map<String, Object> feedbackTypes(String kind, long id) {
        FeedbackSource source = feedbackSource(kind, id);
        return obj("Types", source.types(), "HelpLink", source.helpLink());
    }

    /** The type of that id that the organization or base takes; another type is refused. */
    private Map<String, Object> feedbackType(FeedbackSource source, long typeId) {
        for (Map<String, Object> type : source.types()) {
            if (((Number) type.get("Id")).longValue() == typeId) return type;
        }
        throw new Failure(409, "This feedback can't be sent there");
    }

    /** Whether a feedback of the type may be created at the organization or base: the type must be one it takes. */
    synchronized Map<String, Object> validateFeedback(String kind, long id, long typeId) {
        feedbackType(feedbackSource(kind, id), typeId);
        return message("Ok");
    }

    /** A new feedback ({"Entry", "SourceId", "TypeId", "OrderId", "Text"}) of a type that its organization or base takes, with a text. */
    synchronized Map<String, Object> createFeedback(Map<String, Object> body) {
        Object text = body.get("Text");
        if (!(text instanceof String) || ((String) text).isBlank()) throw new Failure(400, "Write what the feedback is about");
        FeedbackSource source = feedbackSource(String.valueOf(body.get("Entry")), parseId(String.valueOf(body.get("SourceId"))));
        Map<String, Object> type = feedbackType(source, parseId(String.valueOf(body.get("TypeId"))));
        Object orderId = body.get("OrderId");
        Feedback feedback = new Feedback(feedbacks.size() + 1, source, (String) type.get("Name"),
                orderId instanceof Number ? ((Number) orderId).longValue() : 0, new ArrayList<>());
        feedback.messages().add(obj("Author", driverName, "Text", ((String) text).trim(), "IsMine", true));
        feedbacks.add(feedback);
        return obj("Id", feedback.id());
    }

    /** A feedback that the driver sent, with its messages. */
    synchronized Map<String, Object> feedback(long id) {
        Feedback feedback = findFeedback(id);
        return obj("Id", feedback.id(), "Type", feedback.type(), "Source", feedback.source().name(), "OrderId", feedback.orderId(),
                "Messages", feedback.messages());
    }

    /** The dispatcher's: the feedbacks, or ({"Id", "Text"}) an answer to one, under its organization's or base's name. */
    synchronized Object feedbacks(Map<String, Object> answer) {
        if (answer == null) {
            List<Object> all = new ArrayList<>();
            for (Feedback feedback : feedbacks) all.add(feedback(feedback.id()));
            return all;
        }
        Object text = answer.get("Text");
        if (!(text instanceof String) || ((String) text).isBlank()) throw new Failure(400, "No text");
        Feedback feedback = findFeedback(parseId(String.valueOf(answer.get("Id"))));
        feedback.messages().add(obj("Author", feedback.source().name(), "Text", text, "IsMine", false));
        return feedback(feedback.id());
    }

    private Feedback findFeedback(long id) {
        if (id < 1 || id > feedbacks.size()) throw new Failure(404, "No feedback " + id);
        return feedbacks.get((int) id - 1);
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
                "Counters", counters(),
                "ServerTime", clockMs());
        pendingDialogs.clear();
        return reply;
    }

    private Map<String, Object> status(Order order) {
        String type = online ? statusType(order) : "NONE";
        Map<String, Object> wallet = walletId == null ? null : "ACTIVE".equals(cardState)
                ? obj("VirtualCard", obj("Title", "Virtual card", "Value", money(balance))) : obj();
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
        Point next = pickedUp ? order.route.get(1) : order.pickup();
        List<Object> addresses = new ArrayList<>();
        List<Object> route = new ArrayList<>();
        List<Object> structAddresses = new ArrayList<>();
        for (int i = 0; i < order.route.size(); i++) {
            Point point = order.route.get(i);
            addresses.add(address(point, i == 0 && pickedUp));
            route.add(List.of(point.latitude(), point.longitude()));
            structAddresses.add(obj("Title", point.title(), "IsFinished", i == 0 && pickedUp, "IsSelected", i == (pickedUp ? 1 : 0)));
        }
        List<Object> clients = order.clientPhone == null ? List.of()
                : List.of(obj("Name", order.clientName, "Phone", order.clientPhone, "Role", "CREATOR", "IsActive", true));
        return obj(
                "OrderId", order.id,
                "OrderVersion", String.valueOf(order.version),
                "OrderType", "NORMAL",
                "TariffTypeCode", order.tariff.code(),
                "OrderText", order.text(),
                "OrderPrice", money(order.price),
                "Addresses", addresses,
                "NextAddress", address(next, false),
                "Clients", clients,
                "ClientPoint", List.of(order.pickup().latitude(), order.pickup().longitude()),
                "RouteOfOrder", route,
                "StructInfo", obj(
                        "Addresses", structAddresses,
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
                "IsClientChatAvailable", order.isActive(),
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
            if (order != current && (order.state == OrderState.OFFERED && !order.free || order.state == OrderState.ASSIGNED || order.state == OrderState.NEXT)) {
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
            if (order.state == OrderState.ASSIGNED || order.state == OrderState.OFFERED && !order.free) return order;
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
        List<Object> addresses = new ArrayList<>();
        for (int i = 0; i < order.route.size(); i++) {
            addresses.add(address(order.route.get(i), i == 0 ? pickedUp : order.state == OrderState.COMPLETED));
        }
        return obj(
                "OrderId", order.id,
                "OrderHash", "order-" + order.id,
                "ZoneType", zoneType,
                "Price", money(order.price),
                "IsClosed", closed,
                "Flags", obj("IsFeedbackAvailable", 1, "IsChatWithOperatorSupported", 1, "IsReviewSupported", closed ? 1 : 0,
                        "IsFiscalizationAllowed", order.state == OrderState.COMPLETED && !order.fiscalized ? 1 : 0),
                "ClientInformation", obj("IsCallToClientAvailable", order.clientPhone != null && !closed ? 1 : 0),
                "GeoInformationBlock", obj("Addresses", addresses));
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

    /**
     * A batch of the app's analytics events (BatchManager): each event ({"Name", "Time", "Params"})
     * is kept with the batch's Session and Context; a batch without events, or with an event
     * without a name, is refused whole.
     */
    synchronized Map<String, Object> receiveAnalytics(Map<String, Object> batch) {
        List<Map<String, Object>> events = maps(batch.get("Events"));
        if (events.isEmpty()) throw new Failure(400, "A batch needs Events");
        for (Map<String, Object> event : events) {
            if (!(event.get("Name") instanceof String)) throw new Failure(400, "An event needs a Name");
        }
        for (Map<String, Object> event : events) {
            Map<String, Object> received = new LinkedHashMap<>(event);
            received.put("Session", batch.get("Session"));
            received.put("Context", batch.get("Context"));
            analyticsEvents.add(received);
            if ("wOnboardAuto".equals(event.get("Name"))) systemParameters.remove(ONBOARDING); // the wizard showed them
        }
        return obj("Received", events.size());
    }

    /** The analytics events received, oldest first. */
    synchronized List<Object> listAnalytics() {
        return new ArrayList<>(analyticsEvents);
    }

    /**
     * A new order from the dispatcher: assigned at once when auto assignment is on and the driver is free;
     * with "Free": true it is only put on the map for any driver to take.
     */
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
        order.sharedIntercity = Boolean.TRUE.equals(body.get("SharedIntercity"));
        order.free = Boolean.TRUE.equals(body.get("Free")) || order.sharedIntercity;
        boolean assign = !order.free && autoAssign && activeOrder() == null && currentOrder() == null;
        order.state = assign ? OrderState.ASSIGNED : OrderState.OFFERED;
        order.hidePrice = Boolean.TRUE.equals(body.get("HidePrice"));
        order.autoArrivalTime = !Boolean.FALSE.equals(body.get("AutoArrivalTime"));
        orders.add(order);
        // During a trip a new order is not offered as a dialog: it is lined up as the next order (NextOrderInfo).
        if (!assign && !order.free && activeOrder() == null) {
            pendingDialogs.add(obj("Id", nextDialogId++, "Type", "OFFER", "OrderId", String.valueOf(order.id),
                    "Title", "New order", "Message", order.text(), "ShowType", "Dialog", "Params", obj("Ttl", 30),
                    "PositiveButton", obj("Title", "Accept"), "NegativeButton", obj("Title", "Decline")));
        }
        return obj("OrderId", order.id, "State", order.state.name());
    }

    synchronized List<Object> listOrders() {
        List<Object> list = new ArrayList<>();
        for (Order order : orders) {
            list.add(obj("OrderId", order.id, "State", order.state.name(), "ArrivalMinutes", order.arrivalMinutes, "LateCount", order.lateCount, "OrderText", order.text(), "OrderPrice", money(order.price),
                    "CancelReason", order.cancelReason, "Messages", order.chat.texts(true)));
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
        int id = nextDialogId++;
        Map<String, Object> message = obj("Id", id, "ServerMessageId", String.valueOf(id), "Type", body.getOrDefault("Type", "MESSAGE"),
                "ShowType", body.getOrDefault("ShowType", "Dialog"));
        for (String key : List.of("Title", "Message", "IsPlaySoundDisabled", "DurationMs", "Params", "PositiveButton", "NegativeButton", "NeutralButton")) {
            if (body.get(key) != null) message.put(key, body.get(key));
        }
        messages.add(message);
        if ("Dialog".equals(message.get("ShowType"))) pendingDialogs.add(message); // shown by the next poll, once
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

    // ---- the order list ----

    /**
     * The order list's groups: the order groups (all the orders on offer, then those of each tariff)
     * and the base's zones (the orders picked up in each), every item with its number of orders.
     */
    synchronized Map<String, Object> orderGroups() {
        List<Object> orderItems = new ArrayList<>();
        for (String key : orderGroupKeys()) {
            orderItems.add(obj("Key", key, "Title", key.equals("all") ? "All orders" : tariffTitle(key), "Count", groupOrders("ORDERS", key).size()));
        }
        List<Object> zoneItems = new ArrayList<>();
        for (Zone zone : zones) {
            zoneItems.add(obj("Key", zone.key(), "Title", zone.title(), "Count", groupOrders("ZONES", zone.key()).size()));
        }
        return obj("BaseId", BASE_ID, "Groups", List.of(obj("Type", "ORDERS", "Items", orderItems), obj("Type", "ZONES", "Items", zoneItems)));
    }

    /** The orders on offer in one item of a group (404 for an unknown group or item). */
    synchronized Map<String, Object> orderList(String type, String key) {
        boolean known = type.equals("ORDERS") ? orderGroupKeys().contains(key)
                : type.equals("ZONES") && zones.stream().anyMatch(zone -> zone.key().equals(key));
        if (!known) throw new Failure(404, "No group " + type + " " + key);
        List<Object> list = new ArrayList<>();
        for (Order order : groupOrders(type, key)) {
            list.add(obj("Id", order.id, "Text", order.text(), "Price", order.hidePrice ? null : money(order.price)));
        }
        return obj("Orders", list);
    }

    /** "all", then each tariff of the driver's cars that the tariff filter selects, by its code in lower case. */
    private List<String> orderGroupKeys() {
        List<String> keys = new ArrayList<>(List.of("all"));
        for (Car car : cars) {
            for (Tariff tariff : car.tariffs()) {
                if (!keys.contains(tariff.code().toLowerCase()) && !unselectedTariffs.contains(tariff.id())) {
                    keys.add(tariff.code().toLowerCase());
                }
            }
        }
        return keys;
    }

    private String tariffTitle(String key) {
        for (Car car : cars) {
            for (Tariff tariff : car.tariffs()) {
                if (tariff.code().toLowerCase().equals(key)) return tariff.title();
            }
        }
        return key;
    }

    private List<Order> groupOrders(String type, String key) {
        List<Order> list = new ArrayList<>();
        for (Order order : orders) {
            if (order.state != OrderState.OFFERED) continue;
            boolean in = type.equals("ZONES") ? zones.stream().anyMatch(zone -> zone.key().equals(key) && zone.contains(order.pickup()))
                    : key.equals("all") || order.tariff.code().toLowerCase().equals(key);
            if (in) list.add(order);
        }
        return list;
    }

    // ---- the map and the chat ----

    /** The orders on offer as the map shows them: each at its pick-up point, with its price unless the dispatcher hid it. */
    synchronized List<Object> offeredOrders() {
        List<Object> list = new ArrayList<>();
        for (Order order : orders) {
            if (order.state != OrderState.OFFERED) continue;
            list.add(obj("Id", order.id, "Latitude", order.pickup().latitude(), "Longitude", order.pickup().longitude(),
                    "PriceInfo", order.hidePrice ? null : obj("PriceString", money(order.price))));
        }
        return list;
    }

    // ---- the chats ----

    /** The driver's chat channels: the dialog of each order the driver is on, then the server's channels, each with its unread count. */
    synchronized List<Object> channels() {
        List<Chat> chats = new ArrayList<>();
        for (Order order : orders) {
            if (order.isActive()) chats.add(order.chat);
        }
        chats.addAll(channels.values());
        List<Object> list = new ArrayList<>();
        for (Chat chat : chats) {
            list.add(obj("Id", chat.id, "Title", chat.title, "Count", chat.unread()));
        }
        return list;
    }

    /** The points of the route of the driver's order: a point given by its coordinates is LAT_LON, one by its name ADDRESS. */
    synchronized List<Object> waypoints(long id) {
        List<Object> list = new ArrayList<>();
        for (Point point : activeOrder(id).route) {
            list.add(obj("MainAddress", point.title(), "PointType", COORDINATES.matcher(point.title()).matches() ? "LAT_LON" : "ADDRESS"));
        }
        return list;
    }

    /** A dialog's messages, oldest first; the driver has now read them all. */
    synchronized List<Object> chatMessages(String dialogId) {
        Chat chat = chat(dialogId);
        chat.read = chat.messages.size();
        return new ArrayList<>(chat.messages);
    }

    /**
     * The driver's new route for the order: at least two points, the first the pick-up point and the
     * last the destination. A LAT_LON point is its coordinates ("latitude, longitude"); an ADDRESS
     * point must be one that the server knows (a point of an order), as no address is looked up here.
     */
    synchronized Map<String, Object> updateWaypoints(long id, Object body) {
        Order order = activeOrder(id);
        if (!(body instanceof List<?> points)) throw new Failure(400, "The route is a list of points");
        if (points.size() < 2) throw new Failure(400, "A route needs at least two points");
        List<Point> route = new ArrayList<>();
        for (Object value : points) {
            Object address = value instanceof Map<?, ?> map ? map.get("MainAddress") : null;
            if (!(address instanceof String title)) throw new Failure(400, "A point needs its MainAddress");
            Matcher coordinates = COORDINATES.matcher(title);
            route.add("LAT_LON".equals(((Map<?, ?>) value).get("PointType")) && coordinates.matches()
                    ? new Point(title, Double.parseDouble(coordinates.group(1)), Double.parseDouble(coordinates.group(2)))
                    : knownPoint(title));
        }
        order.route.clear();
        order.route.addAll(route);
        order.version++;
        return message("The route is saved");
    }

    private Order activeOrder(long id) {
        Order order = order(id);
        if (!order.isActive()) throw new Failure(409, "Order " + id + " is not yours");
        return order;
    }

    private Point knownPoint(String title) {
        for (Order order : orders) {
            for (Point point : order.route) {
                if (point.title().equals(title)) return point;
            }
        }
        throw new Failure(404, "Unknown address " + title);
    }

    /** The navigator apps that the driver may hand a route to (DriverState's Navigators); the app fetches them again. */
    @SuppressWarnings("unchecked")
    synchronized Map<String, Object> setNavigators(Map<String, Object> body) {
        if (!(body.get("Navigators") instanceof List<?> list)) throw new Failure(400, "Navigators needs a list");
        navigators.clear();
        for (Object navigator : list) {
            navigators.add(new LinkedHashMap<>((Map<String, Object>) navigator));
        }
        stateOffset++;
        return obj("Navigators", navigators);
    }

    /** A chat message from the driver: to an order's client (dialog "-" + the order's id) or in one of the channels. */
    synchronized Map<String, Object> sendMessage(Map<String, Object> body) {
        addChatMessage(chat(body.get("DialogId")), body.get("Text"), true);
        return message("Sent");
    }

    /** The dispatcher's (or the client's) answer in a dialog. */
    synchronized Map<String, Object> postChatMessage(Map<String, Object> body) {
        return obj("Id", addChatMessage(chat(body.get("DialogId")), body.get("Text"), false));
    }

    /** The dialogs that hold messages, with them. */
    synchronized List<Object> listChats() {
        List<Chat> chats = new ArrayList<>();
        for (Order order : orders) chats.add(order.chat);
        chats.addAll(channels.values());
        List<Object> list = new ArrayList<>();
        for (Chat chat : chats) {
            if (!chat.messages.isEmpty()) list.add(obj("Id", chat.id, "Title", chat.title, "Messages", new ArrayList<>(chat.messages)));
        }
        return list;
    }

    private long addChatMessage(Chat chat, Object text, boolean mine) {
        if (!(text instanceof String) || ((String) text).isBlank()) throw new Failure(400, "No text");
        long id = nextChatMessageId++;
        chat.messages.add(obj("Id", id, "Text", text, "IsMine", mine, "Time", now()));
        return id;
    }

    private Chat chat(Object id) {
        if (id instanceof String dialog && dialog.startsWith("-")) {
            for (Order order : orders) {
                if (order.chat.id.equals(dialog)) return order.chat;
            }
        }
        Chat chat = channels.get(String.valueOf(id));
        if (chat == null) throw new Failure(404, "No dialog " + id);
        return chat;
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
        if (lockedMenu.contains(String.valueOf(id))) throw new Failure(403, "The dispatcher keeps " + id + " as it is");
        if (!value.equals("0") && !value.equals("1")) throw new Failure(400, "A switch is \"0\" or \"1\"");
        setMenu(String.valueOf(id), value);
        return obj("Item", obj("Id", id, "Value", menu.get(String.valueOf(id))));
    }

    /** The dispatcher's: a switch that it locks ({"Id", "Locked"}) keeps its value, SelectMenuItem refuses it. */
    synchronized Map<String, Object> lockMenuItem(Map<String, Object> body) {
        String id = String.valueOf(body.get("Id"));
        if (!menu.containsKey(id)) throw new Failure(404, "No menu item " + id);
        if (Boolean.TRUE.equals(body.get("Locked"))) lockedMenu.add(id); else lockedMenu.remove(id);
        return obj("Id", id, "Locked", lockedMenu.contains(id));
    }

    /**
     * The driver's menu: the tab's own group (the screens that the app shows with content, the help
     * page, the group of order switches) and that group, its switches as they stand.
     */
    synchronized Map<String, Object> menu(String baseUrl) {
        List<Object> main = new ArrayList<>(List.of(entry("Orders", "Order settings", "GROUP"), entry("Profile", "Profile", "SCREEN"),
                entry("Preferences", "Settings", "SCREEN"), entry("Commissions", "Commissions", "SCREEN"),
                entry("MoneyTransfer", "Send money to a driver", "SCREEN"), entry("Feedback", "Feedback", "SCREEN"),
                entry("ActivateCalsavo", "Wallet", "SCREEN")));
        if (walletId != null) main.add(obj("Id", "CalsavoId", "Title", "Wallet ID", "Type", "SCREEN", "Value", walletId));
        for (Order order : orders) {
            if (order.sharedIntercity && order.state == OrderState.OFFERED) {
                main.add(obj("Id", "SharedIntercity", "Title", "Intercity " + order.text(), "Type", "SCREEN", "Value", String.valueOf(order.id)));
            }
        }
        main.add(obj("Id", "Help", "Title", "Help", "Type", "WEB", "Url", baseUrl + "pages/help"));
        List<Object> switches = new ArrayList<>();
        menu.forEach((id, value) -> switches.add(obj("Id", id, "Title", SWITCH_TITLES.get(id), "Type", "SWITCH", "Value", value)));
        return obj("Groups", List.of(obj("Id", "Main", "Title", "Menu", "Items", main),
                obj("Id", "Orders", "Title", "Order settings", "Items", switches)));
    }

    /** The system parameter of the onboardings' pages (app.config.OnboardingSetting), and the stand-in's pages of the auto-assignment one. */
    private static final String ONBOARDING = "calsavoOnboarding";
    private static final String ONBOARDING_PAGES = "[{\"Code\": \"AUTO\", \"Type\": \"intro\", \"Title\": \"Orders come to you\","
            + " \"Description\": \"Auto-assignment gives you the order nearest to you\"}, {\"Code\": \"AUTO\", \"Type\": \"filters\","
            + " \"Title\": \"Your filters\", \"Description\": \"Pick which orders auto-assignment brings\"}]";

    private static final Map<String, String> SWITCH_TITLES = Map.of(
            "AutoAssign", "Auto-assignment", "SelectMapAfterOrderAccept", "Open the map after accepting an order");

    private static Map<String, Object> entry(String id, String title, String type) {
        return obj("Id", id, "Title", title, "Type", type);
    }

    synchronized Map<String, Object> profile() {
        return obj("Name", driverName, "Callsign", callsign, "Phone", phone, "Balance", money(balance));
    }

    /** The driver's SIP account on this server's host (404 while SIP_ENABLED is not "1"). */
    synchronized Map<String, Object> sipConfig(String host) {
        if (!"1".equals(systemParameters.get("SIP_ENABLED"))) throw new Failure(404, "The call line is off");
        return obj("Login", callsign, "Password", sipPassword, "RegAddr", host + ":5060", "StunAddr", host + ":3478");
    }

    /** The account moves to another phone: the login by phone takes the new one from now on. */
    synchronized Map<String, Object> changePhone(String newPhone) {
        if (!newPhone.matches("\\+\\d{7,15}")) throw new Failure(400, "Not a phone number: " + newPhone);
        if (newPhone.equals(phone)) throw new Failure(409, "The account is on " + newPhone + " already");
        phone = newPhone;
        return obj("Phone", phone);
    }

    /** A web page that the app shows (pages/NAME): help greets the driver whose session came with the request. */
    record Page(String html) {
    }

    synchronized Page page(String name, String authorization) {
        if (!name.equals("help")) throw new Failure(404, "No page " + name);
        boolean signedIn = sessionToken != null && ("Bearer " + sessionToken).equals(authorization);
        return new Page("<html><head><title>Help</title></head><body><h1>Help</h1><p>"
                + (signedIn ? "Signed in as " + driverName + " (" + callsign + ")" : "Not signed in")
                + "</p><p>The dispatcher answers at +15550199, day and night.</p></body></html>");
    }

    private void setMenu(String id, String value) {
        menu.put(id, value);
        if (id.equals("AutoAssign")) autoAssign = value.equals("1");
        if (flags.containsKey(id) && flags.get(id) != value.equals("1")) {
            flags.put(id, value.equals("1"));
            stateOffset++;
        }
    }

    /** The driver's state; fetched (not a report of the app's state, AppState) it is no longer due. */
    synchronized Map<String, Object> driverState(boolean fetched) {
        if (fetched) servedStateOffset = stateOffset;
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
        if (walletId == null) throw new Failure(409, "Activate the wallet first");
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

    // ---- the wallet's activation: a texted code, then the driver's names ----

    synchronized Map<String, Object> walletSendCode() {
        if (walletId != null) throw new Failure(409, "Your wallet is active");
        long wait = walletCodeSentAt + WALLET_CODE_TIMEOUT - now();
        if (walletCode != null && wait > 0) throw new Failure(429, "Ask for a new code in " + wait + " s");
        walletCode = code();
        walletCodeSentAt = now();
        System.out.println("[dispatch] SMS to " + phone + ": wallet code " + walletCode);
        return obj("Phone", phone, "Timeout", WALLET_CODE_TIMEOUT);
    }

    synchronized Map<String, Object> walletActivate(String uuid, String code) {
        if (walletId != null) throw new Failure(409, "Your wallet is active");
        if (walletCode == null || !walletCode.equals(code)) throw new Failure(400, "Wrong code");
        walletCode = null;
        walletActivation = uuid;
        return message("The code is accepted");
    }

    /** The names ({"Uuid", "FirstName", "LastName"}) complete the activation whose code was accepted: the wallet is active. */
    synchronized Map<String, Object> walletSubmitProfile(Map<String, Object> body) {
        if (walletId != null) throw new Failure(409, "Your wallet is active");
        if (walletActivation == null || !walletActivation.equals(body.get("Uuid"))) throw new Failure(409, "Confirm the code first");
        Object first = body.get("FirstName");
        if (!(first instanceof String) || ((String) first).isBlank()) throw new Failure(400, "Write your first name");
        Object last = body.get("LastName");
        walletFirstName = ((String) first).trim();
        walletLastName = last instanceof String && !((String) last).isBlank() ? ((String) last).trim() : null;
        walletActivation = null;
        walletId = "CV" + String.format("%08d", random.nextInt(100_000_000));
        return message("Your wallet is active");
    }

    /** The driver's names: the wallet's once it has them, else the account's name split at its first space. */
    synchronized Map<String, Object> personalInfo() {
        if (walletId != null) return obj("FirstName", walletFirstName, "LastName", walletLastName);
        int space = driverName.indexOf(' ');
        return obj("FirstName", space < 0 ? driverName : driverName.substring(0, space), "LastName", space < 0 ? null : driverName.substring(space + 1));
    }

    // ---- the driver's cars ----

    synchronized Map<String, Object> listCars() {
        List<Object> list = new ArrayList<>();
        for (Car car : cars) {
            list.add(obj("Id", String.valueOf(car.id()), "Title", car.title(), "Plate", car.plate(), "IsActive", car.id() == selectedCarId));
        }
        return obj("Cars", list);
    }

    /** A car without "Id" is added (with the park's first tariff); one with it gets the new model and plate; "IsActive" puts the driver on it. */
    synchronized Map<String, Object> saveCar(Map<String, Object> body) {
        Object title = body.get("Title");
        Object plate = body.get("Plate");
        if (!(title instanceof String) || ((String) title).isBlank() || !(plate instanceof String) || ((String) plate).isBlank()) {
            throw new Failure(400, "Write the car's model and plate");
        }
        Car car;
        if (body.get("Id") == null) {
            int id = 1;
            for (Car other : cars) id = Math.max(id, other.id() + 1);
            car = new Car(id, ((String) title).trim(), ((String) plate).trim(), List.of(defaultTariff));
            cars.add(car);
        } else {
            Car old = car(body.get("Id"));
            car = new Car(old.id(), ((String) title).trim(), ((String) plate).trim(), old.tariffs());
            cars.set(cars.indexOf(old), car);
        }
        if (Boolean.TRUE.equals(body.get("IsActive")) && car.id() != selectedCarId) {
            selectedCarId = car.id();
            selectedTariffId = car.tariffs().get(0).id();
        }
        return listCars();
    }

    synchronized Map<String, Object> removeCar(String id) {
        Car car = car(id);
        if (car.id() == selectedCarId) throw new Failure(409, "You drive this car: pick another one first");
        cars.remove(car);
        return listCars();
    }

    // ---- the tariff filter: the tariffs of the driver's cars (service 1, taxi; region: the driver's base) ----

    private static final long TAXI_SERVICE = 1;

    synchronized Map<String, Object> filterTariffs() {
        List<Object> list = new ArrayList<>();
        List<Integer> seen = new ArrayList<>();
        for (Car car : cars) {
            for (Tariff tariff : car.tariffs()) {
                if (seen.contains(tariff.id())) continue;
                seen.add(tariff.id());
                list.add(obj("CategoryId", tariff.id(), "ServiceId", TAXI_SERVICE, "RegionId", BASE_ID, "Title", tariff.title(),
                        "Selected", !unselectedTariffs.contains(tariff.id())));
            }
        }
        return obj("Tariffs", list);
    }

    /** Ticks the tariff (its category, service and region) in the filter, or unticks a ticked one. */
    synchronized Map<String, Object> selectFilterTariff(long categoryId, long serviceId, long regionId) {
        boolean known = false;
        for (Car car : cars) {
            for (Tariff tariff : car.tariffs()) known |= tariff.id() == categoryId;
        }
        if (!known || serviceId != TAXI_SERVICE || regionId != BASE_ID) throw new Failure(404, "No such tariff here");
        if (!unselectedTariffs.remove((int) categoryId)) unselectedTariffs.add((int) categoryId);
        return filterTariffs();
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

    /** The photos that the server asks the driver for, and the codes of those it has. */
    synchronized Map<String, Object> photoRequests() {
        return obj("Photos", photoRequests, "Uploaded", new ArrayList<>(photos.keySet()));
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

    /** The server's clock in ms: the machine's, moved on as the dispatcher asked. */
    private long clockMs() {
        return System.currentTimeMillis() + clockShiftMs;
    }

    private long now() {
        return clockMs() / 1000;
    }

    /** The dispatcher moves the server's clock on by "Seconds" (a late driver without the wait); its time now. */
    synchronized Map<String, Object> moveClock(Map<String, Object> body) {
        clockShiftMs += ((Number) body.getOrDefault("Seconds", 0)).longValue() * 1000;
        return obj("ServerTime", clockMs());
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
