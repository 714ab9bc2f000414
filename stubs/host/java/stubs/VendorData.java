package stubs;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * Stand-in data: the customers and users that the vendor's servers know, read from
 * stubs/data/vendor.json (the folder that the system property "stubs.data" names).
 */
public class VendorData {
    public List<Customer> customers;
    public List<User> users;

    public static class Customer {
        public String code;
        public String name;
        public String apiKey;
        public boolean enabled;
        public String svcType;
        public boolean fido;
        /** Where the customer's key-download server listens; the stand-in's own when unset. */
        public Integer keyDownloadPort;
        /** Where the customer's FIDO server listens; the stand-in's own when unset. */
        public String fidoUrl;
    }

    public static class User {
        public String customer;
        public String userId;
        public String passcode;
        public String seed;
        public String serial;
        public int cycle;
        public int digits;
        /** A result code the key-download server answers for this user instead of the key. */
        public String refusal;
    }

    public static VendorData load() {
        try (Reader reader = Files.newBufferedReader(Paths.get(System.getProperty("stubs.data", "stubs/data"), "vendor.json"),
                StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, VendorData.class);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in data can't be read", e);
        }
    }

    public Customer customer(String code) {
        for (Customer customer : customers) {
            if (customer.code.equals(code)) {
                return customer;
            }
        }
        return null;
    }

    public User user(String customer, String userId) {
        for (User user : users) {
            if (user.customer.equals(customer) && user.userId.equalsIgnoreCase(userId)) {
                return user;
            }
        }
        return null;
    }

    public User userBySerial(String customer, String serial) {
        for (User user : users) {
            if (user.customer.equals(customer) && user.serial.equals(serial)) {
                return user;
            }
        }
        return null;
    }
}
