/*
 * Defines one entry in an order's action list: an ActionCode saying which action it is, plus
 * optional text. ActionCode is a set of nested types. Most are singletons with private
 * constructors and compare by identity. The call codes carry a ClientPoint and OpenContract
 * carries a URL, and these compare by that payload. The builders in this package create every
 * OrderAction with its text left null.
 */
package com.priravik.driver.feature.order.actions;

import client.ClientPoint;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OrderAction {
    /**
     * Never null; the primary constructor checks it.
     */
    private final ActionCode code;
    /**
     * May be null; each builder here passes null through the mask constructor.
     */
    private final String text;

    /**
     * Consumers tell codes apart by their type. The singletons don't override equals, and each has
     * exactly one instance, so comparing against INSTANCE with == or equals gives the same answer.
     */
    public interface ActionCode {

        public static final class Arrive implements ActionCode {
            public static final Arrive INSTANCE = new Arrive();

            private Arrive() {
            }
        }

        public static final class CallMe implements ActionCode {
            public static final CallMe INSTANCE = new CallMe();

            private CallMe() {
            }
        }

        /**
         * Unlike the other call codes, this one has a constructor with a default argument;
         * clientActions uses it to make a CallToClient with a null client when the order lists no
         * clients.
         */
        public static final class CallToClient implements ActionCode {
            private final ClientPoint client;

            public CallToClient(ClientPoint clientPoint) {
                this.client = clientPoint;
            }

            public final ClientPoint getClient() {
                return this.client;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof CallToClient)) {
                    return false;
                }
                CallToClient callToClient = (CallToClient) obj;
                // Two CallToClient codes are equal when their clients are equal or both null;
                // areEqual handles null on either side.
                return Intrinsics.areEqual(this.client, callToClient.client);
            }

            public int hashCode() {
                ClientPoint clientPoint = this.client;
                // A null client hashes to 0, which keeps hashCode consistent with equals.
                if (clientPoint == null) {
                    return 0;
                }
                return clientPoint.hashCode();
            }

            public String toString() {
                return "CallToClient(client=" + this.client + ")";
            }

            /**
             * Bit 1 of the mask marks the client as left out: (x, 1, null) gives a null client
             * whatever x is, while (x, 0, null) keeps x.
             */
            public CallToClient(ClientPoint clientPoint, int i, DefaultConstructorMarker defaultConstructorMarker) {
                this((i & 1) != 0 ? null : clientPoint);
            }
        }

        /**
         * clientActions builds this for a valid client whose isReceiver is true and isSender is
         * false.
         */
        public static final class CallToReceiver implements ActionCode {
            private final ClientPoint client;

            public CallToReceiver(ClientPoint clientPoint) {
                this.client = clientPoint;
            }

            public final ClientPoint getClient() {
                return this.client;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // The instanceof check makes codes of different types unequal, so a CallToReceiver
                // and a CallToSender holding the same client are not equal.
                if (!(obj instanceof CallToReceiver)) {
                    return false;
                }
                CallToReceiver callToReceiver = (CallToReceiver) obj;
                return Intrinsics.areEqual(this.client, callToReceiver.client);
            }

            public int hashCode() {
                ClientPoint clientPoint = this.client;
                if (clientPoint == null) {
                    return 0;
                }
                return clientPoint.hashCode();
            }

            public String toString() {
                return "CallToReceiver(client=" + this.client + ")";
            }
        }

        /**
         * Built for a valid client whose isSender is true; sender is checked first, so it takes
         * precedence over the receiver and creator roles.
         */
        public static final class CallToSender implements ActionCode {
            private final ClientPoint client;

            public CallToSender(ClientPoint clientPoint) {
                this.client = clientPoint;
            }

            public final ClientPoint getClient() {
                return this.client;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof CallToSender)) {
                    return false;
                }
                CallToSender callToSender = (CallToSender) obj;
                return Intrinsics.areEqual(this.client, callToSender.client);
            }

            public int hashCode() {
                ClientPoint clientPoint = this.client;
                if (clientPoint == null) {
                    return 0;
                }
                return clientPoint.hashCode();
            }

            public String toString() {
                return "CallToSender(client=" + this.client + ")";
            }
        }

        /**
         * Built for a valid client that is a creator but neither a sender nor a receiver.
         */
        public static final class CallToCreator implements ActionCode {
            private final ClientPoint client;

            public CallToCreator(ClientPoint clientPoint) {
                this.client = clientPoint;
            }

            public final ClientPoint getClient() {
                return this.client;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof CallToCreator)) {
                    return false;
                }
                CallToCreator callToCreator = (CallToCreator) obj;
                return Intrinsics.areEqual(this.client, callToCreator.client);
            }

            public int hashCode() {
                ClientPoint clientPoint = this.client;
                if (clientPoint == null) {
                    return 0;
                }
                return clientPoint.hashCode();
            }

            public String toString() {
                return "CallToCreator(client=" + this.client + ")";
            }
        }

        public static final class Cancel implements ActionCode {
            public static final Cancel INSTANCE = new Cancel();

            private Cancel() {
            }
        }

        public static final class Complete implements ActionCode {
            public static final Complete INSTANCE = new Complete();

            private Complete() {
            }
        }

        public static final class DeliveryFinish implements ActionCode {
            public static final DeliveryFinish INSTANCE = new DeliveryFinish();

            private DeliveryFinish() {
            }
        }

        public static final class DeliveryStart implements ActionCode {
            public static final DeliveryStart INSTANCE = new DeliveryStart();

            private DeliveryStart() {
            }
        }

        /**
         * Added first by every status list here except SharedIntercityActions and NoActions.
         */
        public static final class Details implements ActionCode {
            public static final Details INSTANCE = new Details();

            private Details() {
            }
        }

        public static final class ClientChat implements ActionCode {
            public static final ClientChat INSTANCE = new ClientChat();

            private ClientChat() {
            }
        }

        public static final class Fiscalize implements ActionCode {
            public static final Fiscalize INSTANCE = new Fiscalize();

            private Fiscalize() {
            }
        }

        public static final class MoneyTransfer implements ActionCode {
            public static final MoneyTransfer INSTANCE = new MoneyTransfer();

            private MoneyTransfer() {
            }
        }

        public static final class OperatorChat implements ActionCode {
            public static final OperatorChat INSTANCE = new OperatorChat();

            private OperatorChat() {
            }
        }

        /**
         * The URL must be non-null, and contractAction only passes non-blank ones.
         */
        public static final class OpenContract implements ActionCode {
            private final String contractUrl;

            public OpenContract(String str) {
                Intrinsics.checkNotNullParameter(str, "contractUrl");
                this.contractUrl = str;
            }

            public final String getContractUrl() {
                return this.contractUrl;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof OpenContract)) {
                    return false;
                }
                return Intrinsics.areEqual(this.contractUrl, ((OpenContract) obj).contractUrl);
            }

            public int hashCode() {
                // No null branch is needed, because the constructor rejects a null URL.
                return this.contractUrl.hashCode();
            }

            public String toString() {
                return "OpenContract(contractUrl=" + this.contractUrl + ")";
            }
        }

        public static final class Pause implements ActionCode {
            public static final Pause INSTANCE = new Pause();

            private Pause() {
            }
        }

        public static final class Report implements ActionCode {
            public static final Report INSTANCE = new Report();

            private Report() {
            }
        }

        public static final class Resume implements ActionCode {
            public static final Resume INSTANCE = new Resume();

            private Resume() {
            }
        }

        public static final class Skip implements ActionCode {
            public static final Skip INSTANCE = new Skip();

            private Skip() {
            }
        }

        public static final class StartWait implements ActionCode {
            public static final StartWait INSTANCE = new StartWait();

            private StartWait() {
            }
        }

        public static final class StructAddresses implements ActionCode {
            public static final StructAddresses INSTANCE = new StructAddresses();

            private StructAddresses() {
            }
        }
    }

    /**
     * The code must be non-null, while the text may be null.
     */
    public OrderAction(ActionCode actionCode, String str) {
        Intrinsics.checkNotNullParameter(actionCode, "code");
        this.code = actionCode;
        this.text = str;
    }

    public final ActionCode getCode() {
        return this.code;
    }

    public final String getText() {
        return this.text;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderAction)) {
            return false;
        }
        OrderAction orderAction = (OrderAction) obj;
        // Equal when both code and text match; for example, two OrderAction(Details.INSTANCE,
        // null) values are equal, while Details and Skip with the same text are not.
        return Intrinsics.areEqual(this.code, orderAction.code) && Intrinsics.areEqual(this.text, orderAction.text);
    }

    public int hashCode() {
        // With null text the result is code.hashCode() * 31 + 0; text "a" (String hash 97) adds 97
        // to that.
        return (this.code.hashCode() * 31) + (this.text == null ? 0 : this.text.hashCode());
    }

    public String toString() {
        return "OrderAction(code=" + this.code + ", text=" + this.text + ")";
    }

    /**
     * Bit 2 of the mask marks text as left out. Every builder calls (code, null, 2, null), so text
     * ends up null; mask 0 would keep the given str.
     */
    public OrderAction(ActionCode actionCode, String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(actionCode, (i & 2) != 0 ? null : str);
    }
}
