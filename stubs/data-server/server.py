#!/usr/bin/env python3
"""Stand-in for the app's sports data server (the real one can't be had here): serves ScoresApi's endpoints on 127.0.0.1.

Usage: python3 server.py [--port N] [--tz ZONE]   (no port or 0 = a free one; prints "listening on http://127.0.0.1:PORT";
ZONE = the time zone of the data's days and local times, else season.json's)
The data files in data/ are described in README.md. Game days are offsets from the day the server
starts; the state of each game (scheduled, live, final) and every answer is computed per request.
"""
import argparse
import json
import threading
from datetime import datetime, time, timedelta, timezone
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from pathlib import Path
from urllib.parse import parse_qs, urlsplit
from zoneinfo import ZoneInfo

DATA = Path(__file__).resolve().parent / "data"
GAME_MINUTES = 120     # real minutes from tip-off to final: 50 first half, 20 halftime, 50 second half
JUST_FINISHED = timedelta(hours=3)  # /req/live keeps a final game this long after it ended


def load(name):
    with open(DATA / name, encoding="utf-8") as f:
        return json.load(f)


def iso(dt):
    return dt.astimezone(timezone.utc).strftime("%Y-%m-%dT%H:%M:%SZ")


def parse_instant(text):
    """The `s` (since) value: an ISO instant like dt, or epoch seconds/millis; None if blank or bad."""
    text = (text or "").strip()
    try:
        if text.isdigit():
            n = int(text)
            return datetime.fromtimestamp(n / 1000 if n > 10**11 else n, timezone.utc)
        dt = datetime.fromisoformat(text.replace("Z", "+00:00"))
        return dt if dt.tzinfo else dt.replace(tzinfo=timezone.utc)
    except ValueError:
        return None


def clean(obj):
    """Drops None values from dicts (Moshi then uses the model's default)."""
    if isinstance(obj, dict):
        return {k: clean(v) for k, v in obj.items() if v is not None}
    if isinstance(obj, list):
        return [clean(v) for v in obj]
    return obj


def pct(w, l):
    return f"{w / (w + l):.3f}".lstrip("0") if w + l else ".000"


def fmt(v):
    return f"{v:.1f}" if isinstance(v, float) else str(v)


class Data:
    def __init__(self, tz=None):
        s = load("season.json")
        self.started = datetime.now(timezone.utc).replace(second=0, microsecond=0)
        self.tz = ZoneInfo(tz or s["timeZone"])
        self.today = self.started.astimezone(self.tz).date()
        lg = s["league"]
        self.lid = lg["id"]
        # Season dates around today: regular season starts on the Monday on/before today + offset.
        reg = self.today + timedelta(days=s["regularSeasonStartDay"])
        reg -= timedelta(days=reg.weekday())
        self.weeks = []  # (gameType, number, name, first day, day after)
        day = reg - timedelta(weeks=s["preseasonWeeks"])
        for gt, count, label in (("pre", s["preseasonWeeks"], "Preseason Week"),
                                 ("reg", s["regularSeasonWeeks"], "Week"), ("pst", s["postseasonWeeks"], "Postseason Week")):
            for n in range(1, count + 1):
                self.weeks.append((gt, n, f"{label} {n}", day, day + timedelta(days=7)))
                day += timedelta(days=7)
        y = reg.year if reg.month >= 7 else reg.year - 1
        self.season = f"{y}-{(y + 1) % 100:02d}"
        first = lambda gt: next(w[3] for w in self.weeks if w[0] == gt)
        self.league = {"id": self.lid, "n": lg["name"], "sn": lg["shortName"], "s": self.season, "sp": lg["sport"],
                       "pre": iso(self.midnight(self.weeks[0][3])), "reg": iso(self.midnight(reg)),
                       "psts": iso(self.midnight(first("pst"))), "pste": iso(self.midnight(self.weeks[-1][4])),
                       "hu": lg.get("headshotUrl"), "wk": [{"n": n, "g": gt, "d": d} for gt, n, d, _, _ in self.weeks]}
        self.confs = {c["id"]: c for c in s["conferences"]}
        self.divs = {d["id"]: d for d in s["divisions"]}
        self.teams = {t["id"]: t for t in load("teams.json")}
        self.players = {p["id"]: p for p in load("players.json")}
        self.polls = load("polls.json")
        self.news = load("news.json")
        self.injuries = load("injuries.json")
        self.draft = load("draft.json")
        self.games = {g["id"]: dict(g, start=self.at(g["day"], g["time"])) for g in load("games.json")}
        self.push = {}  # push token -> what POST /req/push last saved
        self.lock = threading.Lock()

    def midnight(self, d):
        return datetime.combine(d, time(), self.tz)

    def at(self, day, hhmm):
        """A data file's (day offset, "HH:MM" local time or "now±H:MM") as a UTC datetime."""
        if hhmm.startswith("now"):
            h, m = hhmm[4:].split(":")
            delta = timedelta(hours=int(h), minutes=int(m))
            return self.started + timedelta(days=day) + (delta if hhmm[3] == "+" else -delta)
        h, m = hhmm.split(":")
        return self.midnight(self.today + timedelta(days=day)).replace(hour=int(h), minute=int(m)).astimezone(timezone.utc)

    def week_of(self, dt):
        d = dt.astimezone(self.tz).date()
        return next((w for w in self.weeks if w[3] <= d < w[4]), self.weeks[0] if d < self.weeks[0][3] else self.weeks[-1])

    # ---- teams, conferences, records -------------------------------------------------------
    def conference(self, c):
        return {"id": c["id"], "lid": self.lid, "n": c["name"], "sn": c["shortName"], "cd": c["collegeDivision"]}

    def division(self, d):
        return {"id": d["id"], "n": d["name"], "sn": d["shortName"], "lid": self.lid, "cid": d["conferenceId"]}

    def team(self, t, record=None):
        return {"id": t["id"], "lid": self.lid, "cid": t["conferenceId"], "did": t["divisionId"], "sn": t["abbreviation"],
                "un": t["location"].lower().replace(" ", "-"), "n": t["nickname"], "l": t["location"], "c": t["color"],
                "t": 0, "tr": record}

    def team_ids(self, cd):
        """Teams of a college division key (d1, d2, ...); blank or "all" = every team."""
        cd = (cd or "").lower()
        return [i for i, t in self.teams.items() if cd in ("", "all") or self.confs[t["conferenceId"]]["collegeDivision"] == cd]

    def records(self, now):
        """Each team's record: the data's prior results plus the games final at `now`."""
        rec = {i: {"res": list(t["prior"]["results"]), **{k: list(t["prior"][k]) for k in ("home", "away", "neutral", "conference")}}
               for i, t in self.teams.items()}
        for g in sorted(self.games.values(), key=lambda g: g["start"]):
            st = self.state(g, now)
            if st["st"] != "completed":
                continue
            a, h = st["final"]
            for tid, won, where in ((g["home"], h > a, "home"), (g["away"], a > h, "away")):
                r = rec[tid]
                r["res"].append("W" if won else "L")
                r["neutral" if g.get("neutral") else where][0 if won else 1] += 1
                if self.teams[g["home"]]["conferenceId"] == self.teams[g["away"]]["conferenceId"]:
                    r["conference"][0 if won else 1] += 1
        ranks = {p["teamId"]: p for p in self.polls["ranks"]}
        order = lambda i: (-self.pct_value(rec[i]["conference"]), -self.pct_value([rec[i]["res"].count("W"), rec[i]["res"].count("L")]))
        out = {}
        for i, r in rec.items():
            res, t, p = r["res"], self.teams[i], ranks.get(i, {})
            streak = len(res) - len("".join(res).rstrip(res[-1])) if res else 0
            same = lambda key: sorted((j for j in rec if self.teams[j][key] == t[key]), key=order).index(i) + 1
            out[i] = {"r": f"{res.count('W')}-{res.count('L')}", "h": "%d-%d" % tuple(r["home"]), "a": "%d-%d" % tuple(r["away"]),
                      "n": "%d-%d" % tuple(r["neutral"]) if sum(r["neutral"]) else None,
                      "l": f"{res[-10:].count('W')}-{res[-10:].count('L')}", "s": f"{res[-1]}{streak}" if res else None,
                      "rc": "%d-%d" % tuple(r["conference"]), "rk": p.get("rank"),
                      "rb": str(p["previous"]) if p.get("previous") else None, "rp": p.get("points"),
                      "c": same("conferenceId"), "d": same("divisionId") if t["divisionId"] else None, "g": len(res)}
        return out

    @staticmethod
    def pct_value(wl):
        return wl[0] / (wl[0] + wl[1]) if sum(wl) else 0

    # ---- games ------------------------------------------------------------------------------
    def final_score(self, g):
        """[away, home]; games without a score in the data get one from the teams' scoring."""
        if "score" in g:
            return g["score"]
        a = self.teams[g["away"]]["seasonStats"]["ppg"] + g["id"] * 7 % 11 - 5
        h = self.teams[g["home"]]["seasonStats"]["ppg"] + g["id"] * 5 % 9 - 3
        return [a, h + (1 if a == h else 0)]

    def periods(self, g):
        """Points per period as [[away...], [home...]]: two halves, plus an overtime if the data says so."""
        a, h = self.final_score(g)
        if g.get("ot"):
            tie = min(a, h) - 6
            return [[round(tie * .47), tie - round(tie * .47), a - tie], [round(tie * .45), tie - round(tie * .45), h - tie]]
        return [[round(a * .47), a - round(a * .47)], [round(h * .48), h - round(h * .48)]]

    def state(self, g, now):
        """Status at `now`: scheduled / live (still status "scheduled", with live fields) / completed."""
        minutes = (now - g["start"]).total_seconds() / 60
        if g.get("status") in ("postponed", "cancelled"):
            return {"st": g["status"], "live": False, "updated": self.started}
        if minutes < 0:
            return {"st": "scheduled", "live": False, "updated": self.started}
        per = self.periods(g)
        if minutes >= GAME_MINUTES:
            end = g["start"] + timedelta(minutes=GAME_MINUTES)
            return {"st": "completed", "live": False, "final": [sum(per[0]), sum(per[1])], "cp": len(per[0]),
                    "lines": per, "frac": 1.0, "updated": max(end, self.started)}
        played = minutes * 20 / 50 if minutes < 50 else 20 if minutes < 70 else 20 + (minutes - 70) * 20 / 50
        lines = [[round(side[0] * min(played, 20) / 20), round(side[1] * max(played - 20, 0) / 20)] for side in per]
        half = 1 if minutes < 70 else 2
        left = 20 * half - played
        used = int(played // 12)
        lv = {"t": f"{int(left)}:{int(left * 60) % 60:02d}", "p": half,
              "pd": "Halftime" if 50 <= minutes < 70 else ("1st Half" if half == 1 else "2nd Half"),
              "to": [max(0, 4 - used - g["id"] % 2), max(0, 4 - used)]}
        return {"st": "scheduled", "live": True, "lv": lv, "final": [sum(lines[0]), sum(lines[1])], "cp": half,
                "lines": lines, "frac": max(played, 1) / 40, "updated": now}

    def odds(self, g):
        if "spread" not in g:
            return None
        s, ml = g["spread"], int(100 + abs(g["spread"]) * 25)
        line = lambda v: f"{v:+.1f}" if v else "PK"
        return {"o": "-110", "u": "-110", "t": f"{g['total']:.1f}",
                "to": [{"i": g["away"], "m": f"{'+' if s < 0 else '-'}{ml}", "s": line(-s), "so": "-110"},
                       {"i": g["home"], "m": f"{'-' if s < 0 else '+'}{ml}", "s": line(s), "so": "-110"}]}

    def game(self, g, now, detail=False):
        st = self.state(g, now)
        gt, wn = self.week_of(g["start"])[:2]
        out = {"id": g["id"], "lid": self.lid, "hid": g["home"], "aid": g["away"], "gst": iso(g["start"]), "st": st["st"],
               "hs": st.get("final", [0, 0])[1], "as": st.get("final", [0, 0])[0], "gt": gt, "wn": wn,
               "gs": g.get("note"), "sd": g.get("venue"), "tv": g.get("tv"), "cp": st.get("cp"),
               "ad": ["b", "p"] if "lines" in st else ["m"] if st["st"] == "scheduled" else None,
               "lv": st.get("lv"), "fo": self.odds(g) if st["st"] == "scheduled" and not st["live"] else None,
               "ud": iso(st["updated"]), "ns": 1 if g.get("neutral") else None}
        if detail and "lines" in st:
            out["bx"] = self.boxscore(g, st)
            out["pl"] = {"p": self.plays(g, st)}
        elif detail and st["st"] == "scheduled":
            rows = lambda tid: [{"p": self.roster_player(p, now), "s": [fmt(p["stats"][k]) for k in ("pts", "reb", "ast")]}
                                for p in self.roster(tid)]
            out["pre"] = {"l": [{"l": "Season Averages", "h": ["PPG", "RPG", "APG"], "ap": rows(g["away"]), "hp": rows(g["home"])}]}
        return out

    def boxscore(self, g, st):
        ab = lambda tid: self.teams[tid]["abbreviation"]
        labels = ["1", "2", "OT"][:len(st["lines"][0])]
        cols = [{"l": "", "v": [ab(g["away"]), ab(g["home"])], "rt": "l"}]
        cols += [{"l": lab, "v": [str(st["lines"][0][i]), str(st["lines"][1][i])]} for i, lab in enumerate(labels)]
        cols.append({"l": "T", "v": [str(x) for x in st["final"]], "rt": "s"})
        side = [self.team_box(g["away"], st["final"][0], st["frac"]), self.team_box(g["home"], st["final"][1], st["frac"])]
        stats = [{"l": lab, "a": side[0][i], "h": side[1][i]} for i, lab in
                 enumerate(["Field Goals", "3-Pointers", "Free Throws", "Rebounds", "Assists", "Turnovers"])]
        players = [self.player_box(g[k], st["final"][i], st["frac"]) for i, k in enumerate(("away", "home"))]
        return {"l": cols, "s": [{"l": "Team Stats", "s": stats}],
                "p": [{"l": "Players", "h": ["MIN", "PTS", "REB", "AST", "STL", "BLK"], "ap": players[0], "hp": players[1]}]}

    def plays(self, g, st):
        """Made shots, oldest first, adding up to each period's line (a live game's so far). A shot comes when its
        team has that share of the period's final points, so a live game's plays stop at the current clock."""
        per, run, out = self.periods(g), [0, 0], []
        kinds = {1: "a free throw", 2: "a jump shot", 3: "a three-pointer"}
        for i in range(len(st["lines"][0])):
            shots = []
            for side, tid in enumerate((g["away"], g["home"])):
                roster, made, k = self.roster(tid), 0, 0
                while made < st["lines"][side][i]:
                    pts = min(st["lines"][side][i] - made, (2, 3, 2, 1, 2, 2, 3, 1)[(g["id"] + side + k) % 8])
                    made, k = made + pts, k + 1
                    shots.append(((made - pts / 2) / per[side][i], side, tid, pts, roster[(g["id"] + k) % len(roster)]))
            for at, side, tid, pts, p in sorted(shots):
                run[side] += pts
                left = (20 if i < 2 else 5) * (1 - at)
                out.append({"tm": tid, "t": f"{int(left)}:{int(left * 60) % 60:02d}", "f": "s", "p": i + 1,
                            "d": f"{p['first']} {p['last']} makes {kinds[pts]}", "a": run[0], "h": run[1]})
        return out

    def team_box(self, tid, pts, frac):
        s = self.teams[tid]["seasonStats"]
        ftm, tpm = round(pts * .16), round(pts * .1)
        if (pts - ftm - 3 * tpm) % 2:
            ftm += 1
        fgm = (pts - ftm - 3 * tpm) // 2 + tpm
        made = lambda m, p: f"{m}-{max(m, round(m * 100 / p))}"
        return [made(fgm, s["fgp"]), made(tpm, s["tpp"]), made(ftm, s["ftp"]),
                str(round(s["rpg"] * frac)), str(round(s["apg"] * frac)), str(round(s["topg"] * frac))]

    def player_box(self, tid, pts, frac):
        roster = self.roster(tid)
        total = sum(p["stats"]["pts"] for p in roster)
        share = [int(pts * p["stats"]["pts"] / total) for p in roster]
        for i in range(pts - sum(share)):  # hand out what rounding left over
            share[i % len(share)] += 1
        return [{"p": self.roster_player(p, None), "s": [str(round(p["stats"]["min"] * frac)), str(share[i])] +
                 [str(round(p["stats"][k] * frac)) for k in ("reb", "ast", "stl", "blk")]} for i, p in enumerate(roster)]

    # ---- players ----------------------------------------------------------------------------
    def roster(self, tid):
        return [p for p in self.players.values() if p["teamId"] == tid]

    def injury_days(self, inj):
        return self.today + timedelta(days=inj["fromDay"]), self.today + timedelta(days=inj["toDay"])

    def roster_player(self, p, now, injury=None):
        if injury is None and now is not None:
            today = now.astimezone(self.tz).date()
            injury = next((i for i in self.injuries if i["playerId"] == p["id"]
                           and self.injury_days(i)[0] <= today <= self.injury_days(i)[1]), None)
        return {"f": p["first"], "l": p["last"], "p": p["position"], "j": p["jersey"], "i": str(p["id"]), "st": "a",
                "in": {"s": injury["status"], "d": injury["description"]} if injury else None}

    # ---- endpoints --------------------------------------------------------------------------
    def season_schedule(self, q, now):
        se = q.get("se", "")
        if se not in ("", self.season, self.season[:4]):
            return None
        recs = self.records(now)
        return {"dt": iso(now), "league": self.league, "conferences": [self.conference(c) for c in self.confs.values()],
                "divisions": [self.division(d) for d in self.divs.values()],
                "teams": [self.team(t, recs[i]) for i, t in self.teams.items()],
                "games": [self.game(g, now) for g in self.games.values()]}

    def app_data(self, q, now):
        since = parse_instant(q.get("s"))
        games = [self.game(g, now) for g in self.games.values()
                 if since is None or self.state(g, now)["updated"] > since]
        return {"dt": iso(now), "tr": self.records(now), "h": False, "p": True, "s": self.season, "leagues": [self.league],
                "cf": [self.conference(c) for c in self.confs.values()], "dv": [self.division(d) for d in self.divs.values()],
                "teams": [self.team(t) for t in self.teams.values()], "games": games, "rg": [], "su": False, "ns": False,
                "rd": False, "gfc": sorted(self.confs), "sh": True}

    def live(self, q, now):
        games, removed = [], []
        for g in self.games.values():
            st = self.state(g, now)
            ended = g["start"] + timedelta(minutes=GAME_MINUTES)
            if st["live"] or (st["st"] == "completed" and now - ended < JUST_FINISHED):
                games.append(self.game(g, now))
            elif st["st"] in ("postponed", "cancelled") and g["start"].astimezone(self.tz).date() == now.astimezone(self.tz).date():
                removed.append(g["id"])
        recs = self.records(now)
        ids = {x for g in games for x in (g["hid"], g["aid"])}
        return {"dt": iso(now), "tr": {i: recs[i] for i in sorted(ids)}, "rg": removed, "games": games}

    def news_items(self, q, now):
        wanted = {int(x) for x in q.get("i", "").split(",") if x.strip().isdigit()}
        items = sorted(((self.at(n["day"], n["time"]), n) for n in self.news), key=lambda x: x[0], reverse=True)
        item = lambda d, n: {"img": n["img"], "title": n["title"], "summary": n["summary"], "link": n["link"], "by": n["by"], "date": iso(d)}
        return {"team": [item(d, n) for d, n in items if d <= now and wanted & set(n["teams"])],
                "league": [item(d, n) for d, n in items if d <= now and not n["teams"]]}

    def standings(self, q, now):
        recs = self.records(now)
        wl = lambda s: [int(x) for x in s.split("-")]
        row = lambda i: {"t": i, "d": [recs[i]["rc"], pct(*wl(recs[i]["rc"])), recs[i]["r"], pct(*wl(recs[i]["r"])),
                                       recs[i]["h"], recs[i]["a"], recs[i]["s"] or "-"]}
        sections = []
        for c in self.confs.values():
            ids = sorted((i for i, t in self.teams.items() if t["conferenceId"] == c["id"]), key=lambda i: recs[i]["c"])
            divs = [d for d in self.divs.values() if d["conferenceId"] == c["id"]]
            subs = [{"l": d["name"], "r": [row(i) for i in ids if self.teams[i]["divisionId"] == d["id"]]} for d in divs] \
                or [{"r": [row(i) for i in ids]}]
            sections.append({"l": c["name"], "c": c["id"], "u": 1, "s": subs})
        ranked = sorted((p for p in self.polls["ranks"] if p["rank"]), key=lambda p: p["rank"])
        others = ", ".join(f"{self.teams[p['teamId']]['location']} {p['points']}" for p in self.polls["ranks"] if not p["rank"])
        poll_rows = [{"t": p["teamId"], "r": str(p["rank"]), "d": [recs[p["teamId"]]["r"], str(p["points"]), str(p["previous"])],
                      "e": f"({p['firstPlaceVotes']})" if p["firstPlaceVotes"] else None} for p in ranked]
        return {"dt": iso(now), "t": [
            {"l": "Conference", "h": ["Conf", "Pct", "Overall", "Pct", "Home", "Away", "Strk"], "s": sections},
            {"l": self.polls["name"], "h": ["Record", "Pts", "Prev"], "e": f"Others receiving votes: {others}" if others else None,
             "s": [{"l": f"{self.polls['name']} (released {self.today + timedelta(days=self.polls['releasedDay'])})",
                    "s": [{"r": poll_rows}]}]}]}

    TEAM_STATS = [("Scoring", [("Points", "PPG", "ppg", "oppg", "d"), ("Field Goal %", "FG%", "fgp", "ofgp", "d"),
                               ("3-Point %", "3P%", "tpp", "otpp", "d"), ("Free Throw %", "FT%", "ftp", "oftp", "d")]),
                  ("Ball Control", [("Rebounds", "RPG", "rpg", "orpg", "d"), ("Assists", "APG", "apg", "oapg", "d"),
                                    ("Turnovers", "TOPG", "topg", "otopg", "a")])]

    def team_stats(self, q, now):
        ids, sections = self.team_ids(q.get("cd")), []
        for name, cols in self.TEAM_STATS:
            val = lambda i, k: self.teams[i]["seasonStats"][k]
            # rank 1 = best: most of a stat (fewest turnovers), and fewest allowed (most forced turnovers)
            rank = lambda i, k, asc: 1 + sum((val(j, k) < val(i, k)) if asc else (val(j, k) > val(i, k)) for j in ids)
            rows = [{"t": i, "s": [fmt(val(i, c[2])) for c in cols], "o": [fmt(val(i, c[3])) for c in cols],
                     "r": [rank(i, c[2], c[4] == "a") for c in cols], "q": [rank(i, c[3], c[4] != "a") for c in cols]} for i in ids]
            sections.append({"c": name, "h": [{"n": c[0], "a": c[1], "o": c[4]} for c in cols], "s": rows,
                             "m": [min((val(i, c[2]) for i in ids), default=0) for c in cols],
                             "x": [max((val(i, c[2]) for i in ids), default=0) for c in cols]})
        return {"dt": iso(now), "s": sections}

    LEADERS = [("Offense", [("Points Per Game", "PTS", "pts", None), ("Assists Per Game", "AST", "ast", None),
                            ("Field Goal Percentage", "FG%", "fgp", "Min. 15 minutes per game")]),
               ("Defense", [("Rebounds Per Game", "REB", "reb", None), ("Steals Per Game", "STL", "stl", None),
                            ("Blocks Per Game", "BLK", "blk", None)])]

    def player_leaders(self, q, now):
        ids = set(self.team_ids(q.get("cd")))
        pool = [p for p in self.players.values() if p["teamId"] in ids]
        sections = []
        for name, stats in self.LEADERS:
            out = []
            for label, abbr, key, cond in stats:
                ok = [p for p in pool if not cond or p["stats"]["min"] >= 15]
                top = sorted(ok, key=lambda p: -p["stats"][key])[:5]
                out.append({"l": label, "a": abbr, "c": cond, "p": [
                    {"f": p["first"], "l": p["last"], "p": p["position"], "j": p["jersey"], "t": p["teamId"],
                     "s": fmt(p["stats"][key]), "r": str(1 + sum(o["stats"][key] > p["stats"][key] for o in ok)), "i": str(p["id"])}
                    for p in top]})
            sections.append({"l": name, "s": out})
        return {"dt": iso(now), "s": sections}

    def player_stats(self, q, now):
        tid = int(q.get("ti", ""))
        if tid not in self.teams:
            return None
        roster, gp = self.roster(tid), self.teams[tid]["seasonStats"]["gp"]
        per_game = [{"i": n, "s": [str(gp)] + [fmt(p["stats"][k]) for k in ("min", "pts", "reb", "ast", "stl", "blk")]}
                    for n, p in enumerate(roster)]
        shooting = [{"i": n, "s": [fmt(p["stats"][k]) for k in ("fgp", "tpp", "ftp")]} for n, p in enumerate(roster)]
        return {"t": tid, "r": [self.roster_player(p, now) for p in roster],
                "s": [{"l": "Per Game", "h": ["GP", "MIN", "PTS", "REB", "AST", "STL", "BLK"], "p": per_game},
                      {"l": "Shooting", "h": ["FG%", "3P%", "FT%"], "p": shooting}], "in": True}

    def injury_report(self, q, now):
        cur = self.week_of(now)
        gt, wn = q.get("gt") or cur[0], int(q.get("wn") or cur[1])
        week = next((w for w in self.weeks if w[0] == gt and w[1] == wn), None)
        by_team = {}
        for inj in self.injuries if week else []:
            start, end = self.injury_days(inj)
            if start < week[4] and end >= week[3]:
                p = self.players[inj["playerId"]]
                by_team.setdefault(p["teamId"], []).append(self.roster_player(p, None, inj))
        return {"dt": iso(now), "i": [{"t": t, "p": ps} for t, ps in sorted(by_team.items())]}

    def draft_picks(self, now, detail_id=None):
        rounds = [self.at(r["day"], r["time"]) for r in self.draft["rounds"]]
        picks = []
        for n, d in enumerate(self.draft["picks"], 1):
            p, made = self.players[d["playerId"]], rounds[d["round"] - 1] <= now
            pick = {"r": d["round"], "rp": d["pick"], "op": n, "t": p["teamId"], "ft": d.get("fromTeamId"), "pi": made}
            if made:
                pick.update({"fn": p["first"], "ln": p["last"], "p": p["position"], "s": self.teams[p["teamId"]]["location"],
                             "h2": p["height"], "w2": p["weight"], "ht": p["hometown"], "h": p["year"]})
                if detail_id == n:
                    pick["i"] = {"p": f"https://img.example.com/cbb/draft/{p['id']}.jpg",
                                 "s": f"{p['first']} {p['last']} averaged {p['stats']['pts']} points, {p['stats']['reb']} rebounds "
                                      f"and {p['stats']['ast']} assists for {self.teams[p['teamId']]['location']}."}
            picks.append(pick)
        return picks, rounds

    def draft_all(self, q, now):
        picks, rounds = self.draft_picks(now)
        return {"p": picks, "r": [iso(r) for r in rounds]}

    def draft_pick(self, pick_id, now):
        picks, _ = self.draft_picks(now, pick_id)
        return next((p for p in picks if p["op"] == pick_id), None)

    def save_push(self, q, body, now):
        token = next((body.get(k) for k in ("pushToken", "pt", "token", "t") if isinstance(body.get(k), str)), "")
        alarms = next((body[k] for k in ("alarms", "a", "n", "items") if isinstance(body.get(k), list)), [])
        if token.strip():
            with self.lock:
                self.push[token] = {"leagueId": q.get("l"), "alarms": alarms, "received": iso(now)}
        return {"success": bool(token.strip())}


class Handler(BaseHTTPRequestHandler):
    data: Data = None

    def reply(self, code, obj):
        body = json.dumps(clean(obj), separators=(",", ":")).encode()
        self.send_response(code)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def route(self, method):
        url = urlsplit(self.path)
        q = {k: v[-1] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
        parts, d, now = url.path.strip("/").split("/"), self.data, datetime.now(timezone.utc)
        body = self.rfile.read(int(self.headers.get("Content-Length") or 0)) if method == "POST" else b""
        gets = {"_season": d.season_schedule, "req/app": d.app_data, "req/live": d.live, "req/news": d.news_items,
                "req/standings": d.standings, "req/team-stats": d.team_stats, "req/player-leaders": d.player_leaders,
                "req/player-stats": d.player_stats, "req/injuries": d.injury_report, "req/draft": d.draft_all}
        try:
            path = "/".join(parts)
            if method == "GET" and path in gets:
                return gets[path](q, now)
            if method == "GET" and len(parts) == 3 and parts[:2] in (["req", "game"], ["req", "draft"]):
                n = int(parts[2])
                return d.game(d.games[n], now, detail=True) if parts[1] == "game" and n in d.games else \
                    d.draft_pick(n, now) if parts[1] == "draft" else None
            if method == "GET" and path == "_push":  # stub-only: what POST /req/push saved for ?pt=<token>
                with d.lock:
                    return d.push.get(q.get("pt", ""))
            if method == "POST" and path == "req/push":
                return d.save_push(q, json.loads(body or b"{}"), now)
            if method == "POST" and path == "req/device-info":
                return {"success": isinstance(json.loads(body or b"null"), dict)}
            if method == "POST" and path == "req/purchase":
                form = {k: v[-1] for k, v in parse_qs(body.decode("utf-8", "replace")).items()}
                self.log_message("purchase check for package=%s subId=%s: never valid here", form.get("package"), form.get("subId"))
                return {"date": iso(now), "verified": False}
        except (ValueError, AttributeError):  # bad number or JSON in the request
            return 400
        return None

    def handle_method(self, method):
        result = self.route(method)
        if result == 400:
            self.reply(400, {"error": "bad request"})
        elif result is None:
            self.reply(404, {"error": "not found"})
        else:
            self.reply(200, result)

    def do_GET(self):
        self.handle_method("GET")

    def do_POST(self):
        self.handle_method("POST")


def main():
    ap = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    ap.add_argument("--port", type=int, default=0)
    ap.add_argument("--tz")
    args = ap.parse_args()
    Handler.data = Data(args.tz)
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    print(f"listening on http://127.0.0.1:{server.server_address[1]}", flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        server.server_close()


if __name__ == "__main__":
    main()
