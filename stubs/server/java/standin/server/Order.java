// Stand-in for the app's backend: an order recorded by pay/create.
package standin.server;

public final class Order {
    public final String orderId, token, productId, source, sendNotice;
    public String purchaseToken;
    public boolean paid;

    Order(String orderId, String token, String productId, String source, String sendNotice) {
        this.orderId = orderId;
        this.token = token;
        this.productId = productId;
        this.source = source;
        this.sendNotice = sendNotice;
    }
}
