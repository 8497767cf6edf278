/*
 * Share-card data for a territory, held mostly as strings. getContributionString parses cash_value
 * and of_value and picks one contribution resource from them. getWhosHowManyTerritoryString
 * formats a nickname with territoryNumber through the context supplied by ResourceUtils. The other
 * members are plain getters and setters.
 */
package com.lansarix.lord.bean.response;

import android.content.Context;

import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;

public class TerritoryShare {

    /**
     * Kept as text and parsed as a double by getContributionString, so it must hold numeric text
     * whenever that method runs.
     */
    private String cash_value;
    private String city;
    private String district;
    private int fudouAmount;
    private int inActivity;
    private String locationAddress;
    private String newAppDownloadAddress;
    private String newShareDesc;
    private String of_value;
    private String pool_cash;
    private String pool_of;
    private int shopNumber;
    private int speed;
    /**
     * A separate field from territoryNumber below; getWhosHowManyTerritoryString reads only
     * territoryNumber.
     */
    private String territorial_number;

    //位面编号
    private String territoryNumber;
    private String territoryValue;
    private String username;




    public String getCash_value() {
        return cash_value;
    }

    public String getCity() {
        return city;
    }

    /**
     * Cash takes priority over of_value. Example: cash "12.5", of "3" gives the cash resource with
     * "12.5"; cash "0", of "3" gives the of resource with "3"; both zero gives the cash resource
     * with the literal "0". Both strings are parsed first, so null throws NullPointerException and
     * non-numeric text throws NumberFormatException, even when the other field would decide.
     */
    public String getContributionString(Context context) {

        final double cash = Double.parseDouble(cash_value);
        final double of = Double.parseDouble(of_value);
        // The test uses the parsed number, so "0.00" counts as zero; the original string is
        // formatted, so "12.50" is shown exactly as written.
        if (cash != 0) {
            return context.getResources().getString(R.string.contribution_cash_value, cash_value);
        }
        if (of != 0) {
            return context.getResources().getString(R.string.contribution_of_value, of_value);
        }
        // Reached only when both values parse to zero.
        return context.getResources().getString(R.string.contribution_cash_value, "0");
    }

    public String getDistrict() {
        return district;
    }

    public int getFudouAmount() {
        return fudouAmount;
    }

    public int getInActivity() {
        return inActivity;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public String getNewAppDownloadAddress() {
        return newAppDownloadAddress;
    }

    public String getNewShareDesc() {
        return newShareDesc;
    }

    public String getOf_value() {
        return of_value;
    }

    public String getPool_cash() {
        return pool_cash;
    }

    public String getPool_of() {
        return pool_of;
    }

    public int getShopNumber() {
        return shopNumber;
    }

    public int getSpeed() {
        return speed;
    }

    public String getTerritorial_number() {
        return territorial_number;
    }

    public String getTerritoryNumber() {
        return territoryNumber;
    }

    public String getTerritoryValue() {
        return territoryValue;
    }

    public String getUsername() {
        return username;
    }

    public String getWhosHowManyTerritoryString(String nickName) {
        // Format arguments are the nickname, then territoryNumber; a null territoryNumber is
        // formatted as the text "null".
        return ResourceUtils.getContext().getString(R.string.whose_how_many_territory, nickName, territoryNumber);
    }

    public void setCash_value(String cash_value) {
        this.cash_value = cash_value;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setFudouAmount(int fudouAmount) {
        this.fudouAmount = fudouAmount;
    }

    public void setInActivity(int inActivity) {
        this.inActivity = inActivity;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public void setNewAppDownloadAddress(String newAppDownloadAddress) {
        this.newAppDownloadAddress = newAppDownloadAddress;
    }

    public void setNewShareDesc(String newShareDesc) {
        this.newShareDesc = newShareDesc;
    }

    public void setOf_value(String of_value) {
        this.of_value = of_value;
    }

    public void setPool_cash(String pool_cash) {
        this.pool_cash = pool_cash;
    }

    public void setPool_of(String pool_of) {
        this.pool_of = pool_of;
    }

    public void setShopNumber(int shopNumber) {
        this.shopNumber = shopNumber;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setTerritorial_number(String territorial_number) {
        this.territorial_number = territorial_number;
    }

    public void setTerritoryNumber(String territoryNumber) {
        this.territoryNumber = territoryNumber;
    }

    public void setTerritoryValue(String territoryValue) {
        this.territoryValue = territoryValue;
    }

    public void setUsername(String username) {
        this.username = username;
    }

}
