// Stand-in for the app's backend: the in-memory data it answers from, with the seed data, open to
// tests for reading and seeding (lock on the State object while changing it from a test).
package standin.server;

import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Everything the server holds. Requests run one at a time under this object's lock. */
public final class State {

    public static final String SEED_ACCOUNT = "86-13800138000";
    public static final String SEED_PASSWORD = "123456";

    public static final class Customer {
        public int customer_id;
        public String account, password, paypassword = "";
        public String nickname = "", company = "", industry = "", birthday = "", pic = "";
        public String qq = "", wechat = "", register_time = "", expires_time = "", remark = "", ios = "";
        public String type = "customer";
        public int sex, credits, customer_group_id = 1, customer_pay_level_id = 1, customer_address_id;
        public int realauth_status, status = 1, trust;
        /** The submitted realauth_data (object), or null. */
        public JsonObject realauth_data;
        public String allow_danger_push = "YES", allow_message_push = "YES", default_timezone = "Asia/Shanghai";
    }

    /** A device ("dot"). offline_since: epoch seconds of its last report when online == 0. */
    public static final class Dot {
        public String dot_id, name = "", classify = "multiple", gps = "", icon = "", content = "";
        public String address = "", address_all = "", remark = "", portable_name = "", add_time = "";
        public String transport_protocol_type = "modbus";
        public int customer_id, online = 1, company_authorization_group_id, company_id = 1;
        public int customer_dot_group_id, transport_protocol_id = 1, sort, collect_cycle = 60;
        public long offline_since;
        public List<String> customer_contacts_ids = new ArrayList<>();
    }

    /**
     * A sensor or relay of a dot. Readings follow base ± amplitude over the day (Readings); code > 0
     * marks a relay with that many ways.
     */
    public static final class Slave {
        public String dot_id, slave_num, name = "", position = "", icon = "", slave_name = "";
        public String gas = "", unit = "", upper_limit = "", nether_limit = "", max = "";
        public int danger_type, coefficient, code, danger_lock;
        public double base, amplitude;

        public String dot_slave_id() {
            return dot_id + "-" + slave_num;
        }
    }

    public static final class Way {
        public int dot_slave_way_id, way;
        public String dot_id, slave_num, name = "", icon = "", current = "0";
    }

    public static final class Timer {
        public int dot_slave_timer_id, customer_id, do_num;
        public String dot_id, name, cron, do_command, do_target;
    }

    public static final class DotGroup {
        public int customer_dot_group_id, customer_id, sort, status = 1;
        public String name, remark = "";
    }

    public static final class Contact {
        public int customer_contacts_id, customer_id, status = 1;
        public String name = "", telephone = "", email = "", wechat = "", miniprogram = "", disable_channel = "";
    }

    public static final class Address {
        public int customer_address_id, customer_id;
        public String recipients = "", telephone = "", email = "", postcode = "", address = "", is_default = "0", remark = "";
    }

    public static final class TrustedDevice {
        public int customer_id;
        public String uuid, name, add_time;
    }

    public static final class MessageType {
        public int message_type_id, language_id = 1, sort, status = 1;
        public String name, aliase, content, remark = "";
    }

    public static final class Message {
        public int message_id, message_type_id, customer_id, flag, language_id = 1, sort, status;
        public String name = "", content = "", simple_content = "", image = "", buylink = "";
        public String add_time = "", send_time = "", sendby = "system", remark = "";
        /** The alarm's details (Param) for alarm messages; an object with empty texts otherwise. */
        public JsonObject param = new JsonObject();
    }

    public static final class Chart {
        public int customer_charts_id, customer_id, status = 1;
        public String name, image = "";
        public JsonObject param;
    }

    public static final class ChartModule {
        public int customer_charts_modules_id, customer_charts_id, x, y, width, height;
        public String name = "";
        public JsonObject param = new JsonObject();
    }

    /** A catalogue entry: a board theme (kind "theme") or a module kind (kind "module"). */
    public static final class CatalogueItem {
        public int id, goods_id, status = 1;
        public String code, name, image = "", animate_image = "";
    }

    public static final class Help {
        public int help_id, help_group_id, language_id = 1, sort, status = 1;
        public String title, description, createtime;
    }

    /** A node of the company's device type tree (CustomerDotGroup.getDottypes). */
    public static final class CompanyGroup {
        public int company_authorization_group_id, parent_id, status = 1;
        public String name, icon = "";
    }

    /** A piece of hardware the app can add by its UID; owner 0 = nobody's. */
    public static final class Hardware {
        public String dot_id, protocol, classify = "multiple", name = "";
        public boolean online = true;
        /** 1 = set up by the company, may be imported; 2 = another customer's, refused. */
        public int matched;
        public int owner, company_authorization_group_id;
        /** The slave addresses that answer on its bus ("001"...); a tcp relay answers "001". */
        public List<String> slaveNums = new ArrayList<>();
    }

    public static final class StoredFile {
        public final String contentType;
        public final byte[] bytes;

        public StoredFile(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final String filesBase;
    public final List<Customer> customers = new ArrayList<>();
    public final List<Dot> dots = new ArrayList<>();
    public final List<Slave> slaves = new ArrayList<>();
    public final List<Way> ways = new ArrayList<>();
    public final List<Timer> timers = new ArrayList<>();
    public final List<DotGroup> groups = new ArrayList<>();
    public final List<Contact> contacts = new ArrayList<>();
    public final List<Address> addresses = new ArrayList<>();
    public final List<TrustedDevice> trustedDevices = new ArrayList<>();
    public final List<MessageType> messageTypes = new ArrayList<>();
    public final List<Message> messages = new ArrayList<>();
    public final List<Chart> charts = new ArrayList<>();
    public final List<ChartModule> chartModules = new ArrayList<>();
    public final List<CatalogueItem> themes = new ArrayList<>();
    public final List<CatalogueItem> moduleKinds = new ArrayList<>();
    public final List<Help> helps = new ArrayList<>();
    public final List<CompanyGroup> companyGroups = new ArrayList<>();
    public final List<Hardware> hardware = new ArrayList<>();
    /** Feedback sent with Sundry.contactus: name, content, email, telephone, images. */
    public final List<Map<String, Object>> feedback = new ArrayList<>();
    /** Uploaded and seeded files by name, served at filesBase + name. */
    public final Map<String, StoredFile> files = new LinkedHashMap<>();
    /** token -> customer_id. */
    public final Map<String, Integer> tokens = new HashMap<>();
    /** account + "|" + type -> the captcha last sent. */
    public final Map<String, String> captchas = new HashMap<>();
    /** account -> the captcha last sent, whatever its type. */
    public final Map<String, String> lastCaptchas = new HashMap<>();
    /** WeChat QR state -> openid of whoever scanned it ("" until scanned). */
    public final Map<String, String> wechatScans = new HashMap<>();
    public String companyName = "HF Sensor Cloud Co., Ltd.";
    /** Sundry.system. */
    public final Map<String, String> system = new LinkedHashMap<>();
    /** Sundry.config: name -> information id (numeric text). */
    public final Map<String, String> configIds = new LinkedHashMap<>();
    /** Sundry.information: id -> {title, description}. */
    public final Map<Integer, String[]> information = new LinkedHashMap<>();

    private int nextId = 100;
    private final SecureRandom random = new SecureRandom();

    State(String filesBase) {
        this.filesBase = filesBase;
        seed();
    }

    public synchronized int newId() {
        return ++nextId;
    }

    public synchronized String lastCaptcha(String account) {
        return lastCaptchas.get(account);
    }

    /** Issues a new login token for the customer. */
    public synchronized String issueToken(Customer c) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, c.customer_id);
        return token;
    }

    public synchronized Customer customer(String account) {
        for (Customer c : customers) if (c.account.equals(account)) return c;
        return null;
    }

    public synchronized Customer customerById(int id) {
        for (Customer c : customers) if (c.customer_id == id) return c;
        return null;
    }

    /** The customer holding this token; refused with the text the app takes for "token lost". */
    Customer customerOf(String token) throws StandInServer.ApiError {
        Integer id = token == null ? null : tokens.get(token);
        Customer c = id == null ? null : customerById(id);
        if (c == null) throw new StandInServer.ApiError("E_TOKEN", "token错误");
        return c;
    }

    String newCaptcha(String account, String type) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        captchas.put(account + "|" + type, code);
        lastCaptchas.put(account, code);
        return code;
    }

    /** Refuses a code that was not sent to this account (for any of the given types, or any type). */
    void checkCaptcha(String account, String code, String... types) throws StandInServer.ApiError {
        if (code == null || code.isEmpty()) throw new StandInServer.ApiError("E_CAPTCHA", "Please enter the verification code");
        boolean ok = false;
        if (types.length == 0) {
            for (Map.Entry<String, String> e : captchas.entrySet()) {
                if (e.getKey().startsWith(account + "|") && e.getValue().equals(code)) ok = true;
            }
        } else {
            for (String t : types) if (code.equals(captchas.get(account + "|" + t))) ok = true;
        }
        if (!ok) throw new StandInServer.ApiError("E_CAPTCHA", "The verification code is wrong or has expired");
    }

    /** Keeps an uploaded file and returns the url it is served at. */
    public synchronized String storeFile(String fileName, String contentType, byte[] bytes) {
        String ext = "";
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        if (dot >= 0) ext = fileName.substring(dot).replaceAll("[^A-Za-z0-9.]", "");
        String name = UUID.randomUUID().toString().replace("-", "").substring(0, 16) + ext;
        files.put(name, new StoredFile(contentType == null ? "application/octet-stream" : contentType, bytes));
        return filesBase + name;
    }

    String store(Req.Upload upload) {
        return storeFile(upload.fileName, upload.contentType, upload.bytes);
    }

    // ---- lookups used by the routes ----

    Dot dot(Customer c, String dotId) throws StandInServer.ApiError {
        for (Dot d : dots) if (d.customer_id == c.customer_id && d.dot_id.equals(dotId)) return d;
        throw new StandInServer.ApiError("E_DOT", "Device not found: " + dotId);
    }

    List<Dot> dotsOf(Customer c) {
        List<Dot> out = new ArrayList<>();
        for (Dot d : dots) if (d.customer_id == c.customer_id) out.add(d);
        return out;
    }

    List<Slave> slavesOf(Dot d) {
        List<Slave> out = new ArrayList<>();
        for (Slave s : slaves) if (s.dot_id.equals(d.dot_id)) out.add(s);
        out.sort((a, b) -> a.slave_num.compareTo(b.slave_num));
        return out;
    }

    Slave slave(Dot d, String slaveNum) throws StandInServer.ApiError {
        String num = normalizeSlaveNum(slaveNum);
        for (Slave s : slaves) if (s.dot_id.equals(d.dot_id) && s.slave_num.equals(num)) return s;
        throw new StandInServer.ApiError("E_SLAVE", "Sensor " + slaveNum + " not found on device " + d.dot_id);
    }

    List<Way> waysOf(Slave s) {
        List<Way> out = new ArrayList<>();
        for (Way w : ways) if (w.dot_id.equals(s.dot_id) && w.slave_num.equals(s.slave_num)) out.add(w);
        out.sort((a, b) -> Integer.compare(a.way, b.way));
        return out;
    }

    Hardware hardware(String dotId) {
        for (Hardware h : hardware) if (h.dot_id.equalsIgnoreCase(dotId)) return h;
        return null;
    }

    CompanyGroup companyGroup(int id) {
        for (CompanyGroup g : companyGroups) if (g.company_authorization_group_id == id) return g;
        return null;
    }

    /** "1", "01", "001" all name slave "001". */
    static String normalizeSlaveNum(String num) {
        String t = num == null ? "" : num.trim();
        try {
            return String.format("%03d", Integer.parseInt(t));
        } catch (NumberFormatException e) {
            return t;
        }
    }

    static String now() {
        return time(System.currentTimeMillis() / 1000);
    }

    static String time(long epochSeconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(epochSeconds * 1000));
    }

    // ---- seed ----

    private void seed() {
        long now = System.currentTimeMillis() / 1000;
        String dotIcon = seedImage("dot.png", new Color(0x2344ff));
        String slaveIcon = seedImage("slave.png", new Color(0x3bb5b1));
        String relayIcon = seedImage("relay.png", new Color(0xed8907));
        String groupIcon = seedImage("group.png", new Color(0x39a7ff));
        String boardImage = seedImage("board.png", new Color(0x1a2b4c));

        Customer c = new Customer();
        c.customer_id = 1;
        c.account = SEED_ACCOUNT;
        c.password = SEED_PASSWORD;
        c.nickname = "Zhang Wei";
        c.company = "Riverside Chemical Works";
        c.industry = "Chemical industry";
        c.birthday = "1990-05-20";
        c.sex = 1;
        c.credits = 120;
        c.pic = seedImage("avatar.png", new Color(0x13b5b1));
        c.register_time = time(now - 400L * 86400);
        c.expires_time = time(now + 365L * 86400);
        c.customer_address_id = 1;
        customers.add(c);

        system.put("name", "HF Sensor Cloud");
        system.put("address", "88 Science Park Road, Hefei, Anhui, China");
        system.put("telephone", "400-800-1234");
        system.put("email", "service@hf-cloud.example");
        system.put("comment", "Service hours: Monday to Friday, 9:00 to 18:00.");

        configIds.put("config_customer_information_id", "1");
        configIds.put("config_customer_hd_privacy_id", "2");
        configIds.put("config_sdk_list_id", "3");
        information.put(1, new String[]{"Service agreement",
                "<p>This agreement sets out how the sensor cloud service is provided: device monitoring, alarms, "
                        + "history and notifications. Keep your account and password safe.</p>"});
        information.put(2, new String[]{"Privacy policy",
                "<p>We collect your phone number or e-mail to sign you in, the locations you give your devices to show "
                        + "them on the map, and the photos you upload. We do not sell personal data.</p>"});
        information.put(3, new String[]{"Third-party SDK list",
                "<p>Map display, crash reporting, WeChat and QQ sign-in. Each receives only what it needs to work.</p>"});

        // company device type tree
        addCompanyGroup(1, 0, "Gas detection", groupIcon);
        addCompanyGroup(2, 1, "Fixed detectors", groupIcon);
        addCompanyGroup(3, 1, "Portable detectors", groupIcon);
        addCompanyGroup(4, 0, "Control", groupIcon);
        addCompanyGroup(5, 4, "Relays", groupIcon);

        DotGroup g = new DotGroup();
        g.customer_dot_group_id = 1;
        g.customer_id = 1;
        g.name = "Plant A";
        g.remark = "Boiler house and pump station";
        groups.add(g);

        Contact k1 = contact(1, "Li Lei", "+86-13900001111", "lilei@example.com", "wx_lilei");
        Contact k2 = contact(2, "Han Meimei", "+86-13900002222", "hanmeimei@example.com", "");
        contacts.add(k1);
        contacts.add(k2);

        Address a = new Address();
        a.customer_address_id = 1;
        a.customer_id = 1;
        a.recipients = "Zhang Wei";
        a.telephone = "+86-13800138000";
        a.email = "zhangwei@example.com";
        a.postcode = "230000";
        a.address = "12 Riverside Road, Hefei, Anhui";
        a.is_default = "1";
        addresses.add(a);

        Dot boiler = dot("HFMB-2301000001", "Boiler house", "multiple", "modbus", 2, "117.2272,31.8206", 1, dotIcon, now - 120L * 86400);
        boiler.content = "Boiler house, 12 Riverside Road, Hefei, Anhui";
        boiler.address = "Boiler house, Plant A";
        boiler.address_all = "Boiler house, Plant A, 12 Riverside Road, Hefei, Anhui";
        boiler.customer_contacts_ids.add("1");
        slave(boiler, "001", "CO", "ppm", 0, "24", "50", "1000", 8, 6, slaveIcon, "Burner");
        slave(boiler, "002", "H2S", "ppm", 0, "10", "20", "100", 14.5, 1.5, slaveIcon, "Drain pit");
        slave(boiler, "003", "O2", "%VOL", 1, "19.5", "23.5", "30", 20.25, 0.95, slaveIcon, "Control room");
        slave(boiler, "004", "CH4", "%LEL", 0, "10", "25", "100", 3, 2, slaveIcon, "Gas inlet");

        Dot portable = dot("HFPT-2301000002", "Patrol detector", "portable", "modbus", 3, "117.2350,31.8259", 0, dotIcon, now - 60L * 86400);
        portable.content = "Gate house, 12 Riverside Road, Hefei, Anhui";
        portable.address = "Patrol route";
        portable.address_all = "Patrol route, Plant A, Hefei, Anhui";
        portable.portable_name = "Portable detectors";
        slave(portable, "001", "CO", "ppm", 0, "24", "50", "1000", 5, 4, slaveIcon, "Patrol");
        slave(portable, "002", "O2", "%VOL", 1, "19.5", "23.5", "30", 20.9, 0.2, slaveIcon, "Patrol");

        Dot pump = dot("HFTC-2301000003", "Pump station relay", "multiple", "tcp", 5, "117.2198,31.8150", 1, dotIcon, now - 90L * 86400);
        pump.transport_protocol_id = 2;
        pump.content = "Pump station, 12 Riverside Road, Hefei, Anhui";
        pump.address = "Pump station, Plant A";
        pump.address_all = "Pump station, Plant A, 12 Riverside Road, Hefei, Anhui";
        pump.customer_contacts_ids.add("2");
        Slave relay = slave(pump, "001", "", "", 2, "", "", "", 0, 0, relayIcon, "Switch cabinet");
        relay.name = "Switch cabinet";
        relay.code = 4;
        String[] wayNames = {"Exhaust fan", "Water pump", "Alarm light", "Spare"};
        for (int i = 0; i < 4; i++) {
            Way w = new Way();
            w.dot_slave_way_id = i + 1;
            w.dot_id = pump.dot_id;
            w.slave_num = "001";
            w.way = i + 1;
            w.name = wayNames[i];
            w.icon = relayIcon;
            w.current = i == 1 ? "1" : "0";
            ways.add(w);
        }

        Dot store = dot("HFMB-2301000004", "Warehouse", "multiple", "modbus", 2, "117.2410,31.8102", 0, dotIcon, now - 200L * 86400);
        store.online = 0;
        store.offline_since = (now / 600) * 600 - 2L * 86400;
        store.address = "Warehouse, Plant A";
        store.address_all = "Warehouse, Plant A, 12 Riverside Road, Hefei, Anhui";
        slave(store, "001", "CH4", "%LEL", 0, "10", "25", "100", 2, 1.5, slaveIcon, "Store room");
        slave(store, "002", "CO", "ppm", 0, "24", "50", "1000", 6, 3, slaveIcon, "Loading bay");

        for (Dot d : dots) {
            Hardware h = new Hardware();
            h.dot_id = d.dot_id;
            h.protocol = d.transport_protocol_type;
            h.classify = d.classify;
            h.owner = 1;
            h.matched = 2;
            h.online = d.online == 1;
            h.company_authorization_group_id = d.company_authorization_group_id;
            for (Slave s : slavesOf(d)) h.slaveNums.add(s.slave_num);
            hardware.add(h);
        }
        hardware("HFMB-2301000101", "modbus", "multiple", "New gas detector", 0, true, 2, "001", "002", "003", "004");
        hardware("HFTC-2301000102", "tcp", "multiple", "New relay box", 0, true, 5, "001");
        hardware("HFIM-2301000103", "modbus", "multiple", "Company detector", 1, true, 2, "001", "002");
        hardware("HFOT-2301000104", "modbus", "multiple", "Neighbour's detector", 2, true, 2, "001");
        hardware("HFOF-2301000105", "modbus", "multiple", "Detector in storage", 0, false, 2, "001");

        Timer t1 = new Timer();
        t1.dot_slave_timer_id = 1;
        t1.customer_id = 1;
        t1.dot_id = pump.dot_id;
        t1.name = "Fan on weekdays";
        t1.cron = "30 7 * * 1,2,3,4,5";
        t1.do_command = "open";
        t1.do_num = 1;
        t1.do_target = pump.dot_id + "-001,1";
        timers.add(t1);
        Timer t2 = new Timer();
        t2.dot_slave_timer_id = 2;
        t2.customer_id = 1;
        t2.dot_id = pump.dot_id;
        t2.name = "Pump off at night";
        t2.cron = "0 22 * * *";
        t2.do_command = "close";
        t2.do_num = 1;
        t2.do_target = pump.dot_id + "-001,2";
        timers.add(t2);

        // The app lays out type 10 as alarm rows and types 7 to 9 as plain notices.
        messageType(10, "报警消息", "alarm", "Alarms raised by your devices", 1);
        messageType(7, "系统信息", "system", "Notices from the service", 2);
        messageType(8, "个人通知", "personal", "Notices about your account", 3);
        messageType(9, "最新活动", "activity", "News and offers", 4);
        alarmMessage(1, boiler, "002", "H2S", "ppm", "10", "20", "15.2", "01", now - 3600);
        alarmMessage(2, boiler, "003", "O2", "%VOL", "19.5", "23.5", "19.3", "11", now - 7200);
        alarmMessage(3, boiler, "002", "H2S", "ppm", "10", "20", "14.1", "01", now - 86400);
        plainMessage(4, 7, "Welcome to HF Sensor Cloud",
                "Your account is ready. Add a device from the device tab to start monitoring.", now - 5L * 86400, 1);
        plainMessage(5, 7, "Maintenance notice",
                "The service will be updated on Sunday from 02:00 to 03:00. Alarms are still delivered.", now - 86400, 0);
        plainMessage(6, 8, "Password changed", "The login password of your account was changed.", now - 10L * 86400, 1);
        plainMessage(7, 9, "Monitoring boards", "Build your own live board with pies, maps and realtime values.", now - 2L * 86400, 0);

        help(1, 1, "How do I add a device?",
                "Open the add page, scan the code on the device or type its code and UID, then follow the steps.");
        help(2, 1, "Why is my device offline?",
                "Check the power and the network of the device. It shows as online again after its next report.");
        help(3, 2, "How are alarms raised?",
                "Each sensor has a lower and an upper limit. A reading beyond a limit raises an alarm and a message.");

        // In the order the app maps to its theme codes.
        theme(1, "kjl", "Science blue");
        theme(2, "tkh", "Starry sky");
        theme(3, "wll", "Network");
        theme(4, "xyh", "Star ring");
        moduleKind(1, "qtlxzb", "Gas share pie");
        moduleKind(2, "sbzxsl", "Device counts");
        moduleKind(3, "sbfbt", "Device map");
        moduleKind(4, "cjsssj", "Realtime value");
        moduleKind(5, "dcjsssj", "Realtime values of a device");
        moduleKind(6, "qcjsssj", "Realtime values of all devices");

        Chart board = new Chart();
        board.customer_charts_id = 1;
        board.customer_id = 1;
        board.name = "Plant overview";
        board.image = boardImage;
        board.param = defaultChartParam();
        charts.add(board);
        module(1, 1, "Gas share", 0, 0, 4, 3, moduleParam("Gas share", "qtlxzb", "1", null, null, null));
        module(2, 1, "Device counts", 4, 0, 4, 3, moduleParam("Device counts", "sbzxsl", "1", null, null, null));
        module(3, 1, "Device map", 0, 3, 8, 5, moduleParam("Device map", "sbfbt", "1", null, null, null));
        module(4, 1, "H2S at the drain pit", 8, 0, 4, 3,
                moduleParam("H2S at the drain pit", "cjsssj", "0", boiler.dot_id, "Line", boiler.dot_id + "-002"));
        module(5, 1, "Boiler house", 8, 3, 4, 5,
                moduleParam("Boiler house", "dcjsssj", "0", boiler.dot_id, null,
                        boiler.dot_id + "-001," + boiler.dot_id + "-002," + boiler.dot_id + "-003"));
    }

    static JsonObject defaultChartParam() {
        JsonObject p = new JsonObject();
        p.addProperty("themeCode", "kjl");
        p.addProperty("alarmBorderCode", "001");
        p.addProperty("alarmSoundCode", "001");
        p.addProperty("infoStr", "");
        return p;
    }

    private static JsonObject moduleParam(String name, String code, String isAll, String dev, String type, String slave) {
        JsonObject p = new JsonObject();
        p.addProperty("name", name);
        p.addProperty("code", code);
        p.addProperty("isAll", isAll);
        p.addProperty("devStr", dev);
        p.addProperty("typeStr", type);
        p.addProperty("slaveStr", slave);
        p.addProperty("itemStr", (String) null);
        p.addProperty("numStr", 50);
        return p;
    }

    private void addCompanyGroup(int id, int parent, String name, String icon) {
        CompanyGroup g = new CompanyGroup();
        g.company_authorization_group_id = id;
        g.parent_id = parent;
        g.name = name;
        g.icon = icon;
        companyGroups.add(g);
    }

    private Contact contact(int id, String name, String phone, String email, String wechat) {
        Contact k = new Contact();
        k.customer_contacts_id = id;
        k.customer_id = 1;
        k.name = name;
        k.telephone = phone;
        k.email = email;
        k.wechat = wechat;
        return k;
    }

    private Dot dot(String id, String name, String classify, String protocol, int companyGroup, String gps,
                    int group, String icon, long added) {
        Dot d = new Dot();
        d.dot_id = id;
        d.customer_id = 1;
        d.name = name;
        d.classify = classify;
        d.transport_protocol_type = protocol;
        d.company_authorization_group_id = companyGroup;
        d.gps = gps;
        d.customer_dot_group_id = group;
        d.icon = icon;
        d.add_time = time(added);
        d.sort = dots.size();
        dots.add(d);
        return d;
    }

    private Slave slave(Dot d, String num, String gas, String unit, int dangerType, String nether, String upper,
                        String max, double base, double amplitude, String icon, String position) {
        Slave s = new Slave();
        s.dot_id = d.dot_id;
        s.slave_num = num;
        s.gas = gas;
        s.unit = unit;
        s.danger_type = dangerType;
        s.nether_limit = nether;
        s.upper_limit = upper;
        s.max = max;
        s.base = base;
        s.amplitude = amplitude;
        s.icon = icon;
        s.position = position;
        s.slave_name = gas.isEmpty() ? "Relay " + num : gas + " detector " + num;
        s.coefficient = gas.equals("O2") ? 1 : 0;
        slaves.add(s);
        return s;
    }

    private void hardware(String id, String protocol, String classify, String name, int matched, boolean online,
                          int group, String... slaveNums) {
        Hardware h = new Hardware();
        h.dot_id = id;
        h.protocol = protocol;
        h.classify = classify;
        h.name = name;
        h.matched = matched;
        h.online = online;
        h.owner = matched == 2 ? 2 : 0;
        h.company_authorization_group_id = group;
        h.slaveNums.addAll(Arrays.asList(slaveNums));
        hardware.add(h);
    }

    private void messageType(int id, String name, String aliase, String content, int sort) {
        MessageType t = new MessageType();
        t.message_type_id = id;
        t.name = name;
        t.aliase = aliase;
        t.content = content;
        t.sort = sort;
        messageTypes.add(t);
    }

    private void alarmMessage(int id, Dot d, String slaveNum, String gas, String unit, String nether, String upper,
                              String value, String code, long when) {
        Message m = new Message();
        m.message_id = id;
        m.message_type_id = 10;
        m.customer_id = 1;
        m.name = "Alarm: " + gas + " at " + d.name;
        m.content = gas + " reading " + value + " " + unit + " at " + d.name + " (sensor " + slaveNum
                + ") is beyond its limits " + nether + " / " + upper + ".";
        m.simple_content = gas + " " + value + " " + unit + " at " + d.name;
        m.remark = d.name;
        m.add_time = time(when);
        m.send_time = time(when);
        m.status = 0;
        JsonObject p = new JsonObject();
        p.addProperty("add_time", time(when));
        p.addProperty("alarm_number", value);
        p.addProperty("danger_code", code);
        p.addProperty("dot_id", d.dot_id);
        p.addProperty("gas", gas);
        p.addProperty("nether_limit", nether);
        p.addProperty("position", d.address);
        p.addProperty("slave_name", gas + " detector " + slaveNum);
        p.addProperty("slave_num", slaveNum);
        p.addProperty("unit", unit);
        p.addProperty("upper_limit", upper);
        m.param = p;
        messages.add(m);
    }

    private void plainMessage(int id, int type, String name, String content, long when, int status) {
        Message m = new Message();
        m.message_id = id;
        m.message_type_id = type;
        m.customer_id = 1;
        m.name = name;
        m.content = content;
        m.simple_content = content.length() > 40 ? content.substring(0, 40) + "..." : content;
        m.add_time = time(when);
        m.send_time = time(when);
        m.status = status;
        m.param = emptyParam();
        messages.add(m);
    }

    static JsonObject emptyParam() {
        JsonObject p = new JsonObject();
        for (String k : new String[]{"add_time", "alarm_number", "danger_code", "dot_id", "gas", "nether_limit",
                "position", "slave_name", "slave_num", "unit", "upper_limit"}) {
            p.addProperty(k, "");
        }
        return p;
    }

    private void help(int id, int group, String title, String description) {
        Help h = new Help();
        h.help_id = id;
        h.help_group_id = group;
        h.title = title;
        h.description = description;
        h.sort = id;
        h.createtime = time(System.currentTimeMillis() / 1000 - 30L * 86400);
        helps.add(h);
    }

    private void theme(int id, String code, String name) {
        CatalogueItem t = new CatalogueItem();
        t.id = id;
        t.code = code;
        t.name = name;
        t.image = seedFile("theme-" + code + ".png");
        themes.add(t);
    }

    private void moduleKind(int id, String code, String name) {
        CatalogueItem t = new CatalogueItem();
        t.id = id;
        t.code = code;
        t.name = name;
        t.image = seedFile("module-" + code + ".png");
        t.animate_image = t.image;
        moduleKinds.add(t);
    }

    private void module(int id, int chart, String name, int x, int y, int w, int h, JsonObject param) {
        ChartModule m = new ChartModule();
        m.customer_charts_modules_id = id;
        m.customer_charts_id = chart;
        m.name = name;
        m.x = x;
        m.y = y;
        m.width = w;
        m.height = h;
        m.param = param;
        chartModules.add(m);
    }

    /** A picture of stubs/server/images (one plain shape each), kept like an upload. */
    private String seedFile(String name) {
        try {
            files.put(name, new StoredFile("image/png", Files.readAllBytes(Path.of("stubs/server/images", name))));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return filesBase + name;
    }

    /** A plain square picture, kept like an upload. */
    private String seedImage(String name, Color color) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 64, 64);
        g.setColor(Color.WHITE);
        g.fillOval(20, 20, 24, 24);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        files.put(name, new StoredFile("image/png", out.toByteArray()));
        return filesBase + name;
    }
}
