/*
 * Holds one history row, filled by HistoryResponseHandler from one JSON transaction.
 */
package app.earning;

public final class Transaction {
    public String transactionId;
    public double amount;
    public String type;
    public String status;
    public String date;
    public String bonusFrom;
    public int level;
}
