/*
 * Stand-in for the app's backend (the server behind RetrofitFactory's base URL): the records the
 * stand-in server keeps in memory (users with their photos, check-in and premium state, pings,
 * chat messages, places and pending account resets).
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Entities {

    private Entities() {
    }

    static final class User {
        final int id;
        String phone, email, dob, firstName, lastName, job, education, bio, gender;
        String genderInterests, ageMin, ageMax;
        Double lat, lng;
        String status = "online";
        boolean verified;
        String apiToken, deviceToken, fcmToken;
        final List<Image> images = new ArrayList<>();
        final Map<String, String> notifications = new LinkedHashMap<>();
        Checkin checkin;
        /** Free pings left on pingDay; a new day starts again at the daily allowance. */
        int pingBalance;
        String pingDay;
        int tokenBalance;
        /** Premium usage: set by a verified purchase only. */
        Integer usageId, monthsPurchased, paymentId;
        String usageType, premiumStart, premiumEnd;

        User(int id) {
            this.id = id;
            for (String key : new String[]{"notif_new_messages", "notif_new_bonds", "notif_nearby_users",
                    "notif_new_pings", "notif_vibrate"}) {
                notifications.put(key, "true");
            }
        }

        boolean profileComplete() {
            return firstName != null && !firstName.isEmpty() && !images.isEmpty();
        }

        Image imageAt(String position) {
            for (Image image : images) if (image.position.equals(position)) return image;
            return null;
        }
    }

    static final class Image {
        /** For an uploaded photo, the id of the photo it replaces (0 for none). */
        int id;
        String position;
        boolean selected;
        byte[] bytes;
        String contentType;

        Image(int id) {
            this.id = id;
        }
    }

    static final class Checkin {
        final int id;
        final Place place;
        final String checkedInAt;

        Checkin(int id, Place place, String checkedInAt) {
            this.id = id;
            this.place = place;
            this.checkedInAt = checkedInAt;
        }
    }

    static final class Ping {
        final int id;
        int from, to;
        String status = "pending";
        /** Order of the last activity (ping sent or accepted, message sent), newest highest. */
        long touched;

        Ping(int id) {
            this.id = id;
        }

        boolean involves(int userId) {
            return from == userId || to == userId;
        }

        int other(int userId) {
            return from == userId ? to : from;
        }
    }

    static final class Chat {
        final int id;
        int pingId, from, to;
        String message;
        String type = "regular";
        String phoneNo;
        String createdAt, savedAt;
        final Set<Integer> savedBy = new LinkedHashSet<>();
        final Set<Integer> readBy = new LinkedHashSet<>();

        Chat(int id) {
            this.id = id;
        }
    }

    static final class Place {
        int id;
        String googlePlaceId, name, address, phone;
        double lat, lng;
        List<String> categories = new ArrayList<>();
    }

    /** A reset requested by email: the emailed code, then the new phone and its SMS code. */
    static final class Reset {
        final int userId;
        final String email;
        String newPhone, smsCode;

        Reset(int userId, String email) {
            this.userId = userId;
            this.email = email;
        }
    }
}
