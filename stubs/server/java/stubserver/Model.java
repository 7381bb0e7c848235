// Stand-in for the app's backend (and its SMS gateway and upload host): the records the stand-in server keeps in
// memory, read from stubs/server/data/goods.json and seed.json with Gson.
package stubserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The stand-in server's records. Fields are named as in the data files.
 */
class Model {

    /** goods.json */
    static class GoodsFile {
        List<Owner> owners = new ArrayList<>();
        List<Goods> goods = new ArrayList<>();
    }

    /** seed.json */
    static class SeedFile {
        List<Account> accounts = new ArrayList<>();
        List<Order> orders = new ArrayList<>();
    }

    /** The owner who rents out goods and receives the payment. */
    static class Owner {
        int id;
        String name, phone, deptName, bankName, bankCardNum, zfbName, zfbPhone;
    }

    /** A vehicle (type "0") or a piece of equipment (type "1"); colors give its placeholder photos. */
    static class Goods {
        int id;
        String type, brandName, vehicleNum, equipmentName;
        int rent;
        int ownerId;
        List<String> colors = new ArrayList<>();
    }

    /** A company account; verifyStatus "1" not submitted, "2" under review, "3" verified; payStatus "1"/"2". */
    static class Account {
        int id;
        String phone, password, name, invitationCode;
        String verifyStatus = "1";
        String payStatus = "1";
        BigDecimal balance = BigDecimal.ZERO;
        JsonObject auth;
        JsonObject alipay;
    }

    /** A rental order; contracts hold the signed PDFs' paths on the server. */
    static class Order {
        int id, accountId, goodsId, rent, rentDays, orderMoney;
        String orderNo, status, rentStartTime, rentEndTime, createTime, payType;
        List<Contract> contracts = new ArrayList<>();
    }

    static class Contract {
        String contractName, contractPdf;

        Contract(String contractName, String contractPdf) {
            this.contractName = contractName;
            this.contractPdf = contractPdf;
        }
    }
}
