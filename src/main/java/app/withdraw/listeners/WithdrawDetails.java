/*
 * A mutable holder for five payment detail strings. The fields start null and no checks are
 * applied.
 */
package app.withdraw.listeners;

public class WithdrawDetails {
    public String mobileNumber;
    public String bankName;
    public String ifscCode;
    public String accountNumber;
    public String accountHolder;
}
